/*
 * Looks up an app registration by CNPJ and code through RegistroAPI on the shared Retrofit
 * instance, yielding the RegistroGet body or null. Unlike the region, contact and payment helpers,
 * it sends no token.
 */
package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.RegistroGet
import retrofit2.Response

class RegistroHelper {

    companion object {

        private val retrofit by lazy {
            RetrofitHelper.retrofit
        }

        suspend fun getRegistro(
            cnpj: String,
            codigoRegistro: String,
        ): RegistroGet? {

            var response: Response<RegistroGet>? = null

            try {
                val registroAPI = retrofit.create(RegistroAPI::class.java)
                response = registroAPI.recuperarRegistro(cnpj,codigoRegistro)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("RegistroHelper", e.message.toString())
            }

            // A thrown exception leaves response null, and non-2xx replies have a null body(), so
            // both cases end as null.
            return if (response != null && response.isSuccessful) {
                response.body()
            } else {
                response?.body()
            }
        }

    }

}
