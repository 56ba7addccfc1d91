/*
 * Declares the Retrofit GET for estoque/; all four query parameters are non-null, so every request
 * carries cnpj, token, produto and data_alteracao.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.EstoqueGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EstoqueAPI {
    @GET("estoque/")
    suspend fun getEstoques(@Query("cnpj") cnpj: String, @Query("token") registro: String, @Query("produto") produto: String, @Query("data_alteracao") data_alteracao: String): Response<EstoqueGet>
}
