/*
 * Fetches stock data from the remote API through EstoqueAPI, using a Retrofit instance that
 * RetrofitHelper builds once, on first use, and that every later call shares.
 */
package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.EstoqueGet
import retrofit2.Retrofit

class EstoqueHelper {

    companion object {

        private val retrofit: Retrofit by lazy {
            RetrofitHelper.getRetrofit()
        }

        /**
         * produto and data_alteracao default to empty strings. The method returns the parsed body
         * only on a 2xx status; an error status, a thrown exception or a missing body all give
         * null.
         */
        suspend fun getEstoque(cnpj: String, token: String, produto: String = "", data_alteracao: String = ""): EstoqueGet?{
            try {
                val estoqueAPI = retrofit.create(EstoqueAPI::class.java)
                val response = estoqueAPI.getEstoques(cnpj, token, produto, data_alteracao)
                if (response.isSuccessful) {
                    return response.body()
                }
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.i("STATUSAPP", e.message.toString())

            }
            return null

        }
    }
}
