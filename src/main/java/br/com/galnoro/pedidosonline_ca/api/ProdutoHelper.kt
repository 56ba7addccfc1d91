/*
 * Fetches product data through ProdutoAPI, on a Retrofit instance that RetrofitHelper builds once,
 * on first use, and that every later call shares.
 */
package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.ProdutoGet
import retrofit2.Retrofit

class ProdutoHelper {
    companion object {

        private val retrofit: Retrofit by lazy {
            RetrofitHelper.getRetrofit()
        }



        /**
         * With codigo and data_alteracao left at their empty defaults, only cnpj and token carry
         * values. The method returns null on an error status, an exception or an empty body.
         */
        suspend fun getProdutos(cnpj: String, token: String, codigo: String ="", data_alteracao: String=""): ProdutoGet?{
            try {
                val produtoAPI = retrofit.create(ProdutoAPI::class.java)
                val response = produtoAPI.getProdutos(cnpj, token, codigo, data_alteracao)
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
