/*
 * Fetches region data for a CNPJ and token through RegiaoAPI on the shared Retrofit instance. It
 * returns the parsed RegiaoGet or null, and callers must invoke it from a coroutine.
 */
package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.RegiaoGet
import retrofit2.Response

class RegiaoHelper {

    companion object {

        private val retrofit by lazy {
            RetrofitHelper.retrofit
        }

        suspend fun getRegiao(cnpj: String,
                              token: String,
                              codigo: String = "",
                              data_alteracao: String = ""): RegiaoGet? {

            var response: Response<RegiaoGet>? = null

            // Network and parsing errors are logged and swallowed here, which leaves response
            // null.
            try {
                val regiaoAPI = retrofit.create(RegiaoAPI::class.java)
                response = regiaoAPI.getRegiao(cnpj, token, codigo, data_alteracao)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("STATUSAPP REGIAO", e.message.toString())
            }

            // Retrofit leaves body() null for non-2xx replies, so HTTP errors also end as null.
            return if (response != null && response.isSuccessful) {
                response.body()
            } else {
                response?.body()
            }
        }
    }


}
