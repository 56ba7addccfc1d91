/*
 * Fetches contact types for a CNPJ and token through TipoContatoAPI on the Retrofit instance
 * shared via RetrofitHelper. It returns the TipoContatoGet body or null and is called from a
 * coroutine.
 */
package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.TipoContatoGet
import retrofit2.Response

class TipoContatoHelper {

    companion object {

        private val retrofit by lazy {
            RetrofitHelper.retrofit
        }

        /**
         * The empty defaults for codigo and data_alteracao are still sent, as query parameters
         * with empty values.
         */
        suspend fun getTipoContatos(cnpj: String,
                                    token: String,
                                    codigo: String = "",
                                    data_alteracao: String = ""): TipoContatoGet? {

            var response: Response<TipoContatoGet>? = null

            try {
                val tipoContatosAPI = retrofit.create(TipoContatoAPI::class.java)
                response = tipoContatosAPI.getTipoContatos(cnpj, token, codigo, data_alteracao)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("STATUSAPP TIPOCONTATOS", e.message.toString())
            }

            // An exception leaves response null, and Retrofit gives a null body() for non-2xx
            // codes, so either failure returns null.
            return if (response != null && response.isSuccessful) {
                response.body()
            } else {
                response?.body()
            }
        }
    }
}
