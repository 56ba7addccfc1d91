/*
 * Wraps VendaCompletaAPI: creates its proxy from a lazily obtained Retrofit, posts the sale and
 * returns a nullable PostResponse.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.PostResponse
import br.com.galnoro.pedidosonline_ca.model.VendaCompletaPost
import retrofit2.Response
import retrofit2.Retrofit

class VendaCompletaHelper {
    companion object{
        private val retrofit: Retrofit by lazy {
            RetrofitHelper.getRetrofit()
        }

        //anotar o método postVendaCompleta como suspend
        suspend fun postVendaCompleta(vendaCompletaPost:VendaCompletaPost):PostResponse?{
            // Stays null if create or the call throws; the exception is only printed, so the
            // caller gets null.
            var response: Response<PostResponse>? = null
            try {
                val vendaCompletaAPI: VendaCompletaAPI = retrofit.create(VendaCompletaAPI::class.java)
                response =
                    vendaCompletaAPI.postVendaCompleta(vendaCompletaPost = vendaCompletaPost)
            }catch (ex: Exception){
                ex.printStackTrace()
            }
            if(response != null && response.isSuccessful){
                return response.body()
            }else{
                // Retrofit leaves body() null for non-2xx responses, so HTTP errors also yield
                // null.
                return response?.body()
            }
        }
    }
}
