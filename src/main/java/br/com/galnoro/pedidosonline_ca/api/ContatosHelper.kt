/*
 * Fetches contacts through ContatoAPI on a lazily created, shared Retrofit instance. It returns
 * the parsed ContatoGet, or null on an exception or a non-2xx status.
 */
package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.ContatoGet
import retrofit2.Response

class ContatosHelper {
    companion object {
        private val retrofit by lazy {
            RetrofitHelper.getRetrofit()
        }

        /**
         * The empty-string defaults are still sent as codigo= and data_alteracao=; only an
         * explicit null makes Retrofit drop those filters.
         */
        suspend fun getContatos(cnpj: String, token: String, codigo: String? = "", data_alteracao: String? = ""): ContatoGet? {
            var response: Response<ContatoGet>? = null
            try {
                val contatosAPI = retrofit.create(ContatoAPI::class.java)
                response = contatosAPI.getContatos(cnpj, token, codigo, data_alteracao)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("STATUSAPP CONTATOS", e.message.toString())
            }

            if(response != null && response.isSuccessful) {
                return response.body()
            }

            return response?.body()
        }
    }
}
