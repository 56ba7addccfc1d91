/*
 * Fetches payment types for a CNPJ and token through TipoPagamentoAPI on the Retrofit instance
 * shared via RetrofitHelper. It returns the TipoPagamentoGet body or null and must run inside a
 * coroutine.
 */
package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.TipoPagamentoGet
import retrofit2.Response

class TipoPagamentoHelper {

    companion object {

        private val retrofit by lazy {
            RetrofitHelper.retrofit
        }

        /**
         * The empty defaults for codigo and data_alteracao are still sent, as query parameters
         * with empty values.
         */
        suspend fun getTipoPagamento(cnpj: String,
                                     token: String,
                                     codigo: String = "",
                                     data_alteracao: String = ""): TipoPagamentoGet? {

            var response: Response<TipoPagamentoGet>? = null

            try {
                val tipoPagamentoAPI = retrofit.create(TipoPagamentoAPI::class.java)
                response = tipoPagamentoAPI.getTipoPagamento(cnpj, token, codigo, data_alteracao)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("STATUSAPP TIPOPAGAMENTO", e.message.toString())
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
