/*
 * Wraps the temporary-customer endpoints of ClienteTempAPI in suspend calls that fetch, create and
 * delete records. The three methods share one lazily built Retrofit instance and create a new API
 * proxy on each call. Exceptions are printed and swallowed, so callers get null for a thrown
 * error, a non-2xx reply or an empty body.
 */
package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.ClienteGetItem
import br.com.galnoro.pedidosonline_ca.model.ClienteTempPost
import br.com.galnoro.pedidosonline_ca.model.PostResponse
import retrofit2.Response

class ClienteTempHelper {
    companion object {
        /**
         * Created the first time any of the three methods runs, then reused; Kotlin's default lazy
         * is synchronized, so concurrent first calls share one instance.
         */
        private val retrofit by lazy {
            RetrofitHelper.getRetrofit()
        }

        suspend fun getClienteTemp(cnpj: String, token: String, codigo: String? = ""): ClienteGetItem? {
            var response: Response<ClienteGetItem>? = null
            try {
                val clienteTempAPI  = retrofit.create(ClienteTempAPI::class.java)
                response = clienteTempAPI.getClienteTemp(cnpj, token, codigo)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("STATUSAPP CLIENTES", e.message.toString())
            }

            // Retrofit's body() is null for non-2xx replies, so both returns give the parsed body
            // only on success; after a caught exception, response stays null.
            if(response != null && response.isSuccessful) {
                return response.body()
            }

            return response?.body()
        }

        suspend fun postClienteTemp(clienteTempPost: ClienteTempPost): PostResponse? {
            var response: Response<PostResponse>? = null
            try {
                val clienteTempAPI  = retrofit.create(ClienteTempAPI::class.java)
                response = clienteTempAPI.postClienteTemp(clienteTempPost)
            } catch(e: Exception) {
                e.printStackTrace()
            }

            if(response != null && response.isSuccessful) {
                return response.body()
            }

            return response?.body()
        }

        suspend fun deleteClienteTemp(cnpj: String, token: String, codigo: String = ""): PostResponse? {
            var response: Response<PostResponse>? = null
            try {
                val clienteTempAPI  = retrofit.create(ClienteTempAPI::class.java)
                response = clienteTempAPI.deleteClienteTemp(cnpj, token, codigo)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if(response != null && response.isSuccessful) {
                return response.body()
            }

            return response?.body()
        }
    }
}
