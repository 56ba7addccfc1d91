/*
 * Declares the GET familias/ request: each argument becomes a query parameter, and the Response
 * wrapper lets the caller check the HTTP status before reading the body.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.FamiliaGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FamiliaAPI {
    @GET("familias/")
    suspend fun getFamilias(@Query("cnpj") cnpj: String, @Query("token") registro: String, @Query("codigo") codigo:String, @Query("data_alteracao") data_alteracao: String): Response<FamiliaGet>
}
