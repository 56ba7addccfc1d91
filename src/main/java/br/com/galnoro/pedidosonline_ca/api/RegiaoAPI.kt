/*
 * Declares the GET regiao/ request: cnpj, token, codigo and data_alteracao become query
 * parameters, and the Response wrapper lets the caller check the status before using the body.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.RegiaoGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RegiaoAPI {
    @GET("regiao/")
    suspend fun getRegiao(@Query("cnpj") cnpj: String, @Query("token") registro: String, @Query("codigo") codigo:String, @Query("data_alteracao") data_alteracao: String): Response<RegiaoGet>
}
