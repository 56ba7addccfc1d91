/*
 * Fetches family data through FamiliaAPI, using a Retrofit instance that RetrofitHelper builds
 * lazily on the first call and that later calls reuse.
 */
package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.FamiliaGet
import retrofit2.Retrofit

class FamiliaHelper {
    companion object {

        private val retrofit: Retrofit by lazy {
            RetrofitHelper.getRetrofit()
        }

        /**
         * codigo and data_alteracao default to empty strings. The method returns the body only on
         * a 2xx status, and null on an error status, an exception or a missing body.
         */
        suspend fun getFamilia(cnpj: String, token: String,  codigo: String = "", data_alteracao: String = ""): FamiliaGet?{
            try {
                val familiaAPI = retrofit.create(FamiliaAPI::class.java)
                val response = familiaAPI.getFamilias(cnpj, token, codigo, data_alteracao)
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
