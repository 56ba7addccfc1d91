package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.VendedorGet
import retrofit2.Response
import retrofit2.Retrofit

/*
* HELPER é quem realmente faz as chamadas da interface (API) e retorno de dados (OBJECTS)
 */


/*
* getVendedor retorna um objeto VendedorGet com os dados requeridos (list),
* status e message  ou nulo (pois Response<VendedorGet>? aceita valores nulos)
 */
class VendedorHelper {
    companion object{
        private val retrofit: Retrofit by lazy {
            RetrofitHelper.getRetrofit()
        }

        //anotar o método getVendedor como suspend
        suspend fun getVendedor(cnpj:String, token:String, codigo:String="", data_alteracao:String=""):VendedorGet?{
            var response: Response<VendedorGet>? = null
            try {
                val vendedorAPI: VendedorAPI = retrofit.create(VendedorAPI::class.java)
                // Empty codigo and data_alteracao are still sent as empty query values; Retrofit
                // skips only nulls.
                response =
                    vendedorAPI.getVendedor(cnpj=cnpj, registro=token, codigo=codigo, data_alteracao= data_alteracao)
            }catch (ex: Exception){
                // Failures are printed only, so response stays null and null is returned.
                ex.printStackTrace()
            }
            if(response != null && response.isSuccessful){
                return response.body()
            }else{
                // Retrofit leaves body() null on unsuccessful replies, so null here too.
                return response?.body()
            }
        }
    }
}
