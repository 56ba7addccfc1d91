/*
 * Fetches sold-product records through ProdutoVendidoAPI, on a Retrofit instance that
 * RetrofitHelper builds lazily once and that every call shares.
 */
package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendidoGet
import retrofit2.Retrofit

class ProdutoVendidoHelper {
    companion object {

        private val retrofit: Retrofit by lazy {
            RetrofitHelper.getRetrofit()
        }

        /**
         * All three filters default to empty strings. The body is returned only on a 2xx status;
         * any other status, a thrown exception or a missing body gives null.
         */
        suspend fun getProdutosVendidos(cnpj: String, token: String, cod_venda: String = "", cod_produto:String ="", data_alteracao: String=""): ProdutoVendidoGet?{
            try {
                val produtoVendidoAPI = retrofit.create(ProdutoVendidoAPI::class.java)
                val response = produtoVendidoAPI.getProdutosVendidos(cnpj, token, cod_venda,cod_produto, data_alteracao)
                if (response.isSuccessful) {
                    return response.body()
                }
            }
            catch (e:Exception){
                e.printStackTrace()
                // The tag differs from the other helpers' STATUSAPP, so these failures can be
                // filtered apart; a null message is logged as the text "null".
                Log.i("STATUSAPP PRODUTO VENDIDO API", e.message.toString())

            }
            return null
        }
    }
}
