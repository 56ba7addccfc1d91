/*
 * Declares the GET produtos/ request: cnpj, token, codigo and data_alteracao are sent as query
 * parameters, and the Response wrapper exposes the HTTP status to the caller.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.ProdutoGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProdutoAPI {
    @GET("produtos/")
    suspend fun getProdutos(@Query("cnpj") cnpj: String, @Query("token") registro: String, @Query("codigo") codigo: String, @Query("data_alteracao") data_alteracao: String): Response<ProdutoGet>
}
