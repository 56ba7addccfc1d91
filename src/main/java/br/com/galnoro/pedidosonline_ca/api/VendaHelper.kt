package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.VendaGet
import retrofit2.Response
import retrofit2.Retrofit

/*
* HELPER é quem realmente faz as chamadas da interface (API) e retorno de dados (OBJECTS)
 */


/*
* getVendas retorna um objeto VendaGet com os dados requeridos (list),
* status e message  ou nulo (pois Response<VendaGet>? aceita valores nulos)
 */
class VendaHelper {
    companion object{
        private val retrofit: Retrofit by lazy {
            RetrofitHelper.getRetrofit()
        }

        //anotar o método getVendas como suspend
        suspend fun getVendas(cnpj:String, token:String, codigo:String="", data_alteracao:String=""):VendaGet?{
            var response: Response<VendaGet>? = null
            try {
                val vendaAPI: VendaAPI = retrofit.create(VendaAPI::class.java)
                // The token argument reaches the query key token through the parameter named
                // registro.
                response =
                    vendaAPI.getVendas(cnpj=cnpj, registro=token, codigo=codigo, data_alteracao= data_alteracao)
            }catch (ex: Exception){
                ex.printStackTrace()
                // ex.message may be null; toString() then logs the text "null".
                Log.i("STATUSAPP VENDASAPI", ex.message.toString())
            }
            if(response != null && response.isSuccessful){
                return response.body()
            }else{
                // Unsuccessful replies have a null body, so this returns null as well.
                return response?.body()
            }
        }
    }
}
