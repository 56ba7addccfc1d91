package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.UsuarioGet
import retrofit2.Response
import retrofit2.Retrofit

/*
* HELPER é quem realmente faz as chamadas da interface (API) e retorno de dados (OBJECTS)
 */
/*
* getUsuarios retorna um objeto UsuarioGet com os dados requeridos (list),
* status e message  ou nulo (pois Response<UsuarioGet>? aceita valores nulos)
 */
class UsuarioHelper {
    companion object{
        /**
         * Created on first use, then shared by all calls here.
         */
        private val retrofit: Retrofit by lazy {
            RetrofitHelper.getRetrofit()
        }

        //anotar o método getUsuarios como suspend
        suspend fun getUsuarios(cnpj:String, token:String, codigo:String="", data_alteracao:String=""):UsuarioGet?{
            var response: Response<UsuarioGet>? = null
            try {
                val usuarioAPI: UsuarioAPI = retrofit.create(UsuarioAPI::class.java)
                response =
                    usuarioAPI.getUsuarios(cnpj, token, codigo, data_alteracao)
            }catch (ex: Exception){
                // Failures are only printed; response stays null, so null is returned.
                ex.printStackTrace()
            }
            if(response != null && response.isSuccessful){
                return response.body()
            }else{
                // Retrofit leaves body() null for unsuccessful replies, so this branch also yields
                // null.
                return response?.body()
            }
        }
    }
}
