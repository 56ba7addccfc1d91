/*
 * Loads company data through EmpresaAPI on a lazily created Retrofit instance. Failures are
 * printed and logged under STATUSAPP EMPRESA, then returned as null.
 */
package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.EmpresaGet
import retrofit2.Response

class EmpresaHelper {
    companion object {
        private val retrofit by lazy {
            RetrofitHelper.getRetrofit()
        }

        /**
         * The default sends an empty data_alteracao= instead of leaving it out, which only null
         * does.
         */
        suspend fun getEmpresa(cnpj: String, token: String, data_alteracao: String? = ""): EmpresaGet? {
            var response: Response<EmpresaGet>? = null
            try {
                val api = retrofit.create(EmpresaAPI::class.java)
                response = api.getEmpresa(cnpj, token, data_alteracao)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("STATUSAPP EMPRESA", e.message.toString())
            }

            if(response != null && response.isSuccessful) {
                return response.body()
            }

            return response?.body()
        }
    }
}
