/*
 * Declares the GET produtos_vendidos/ request: cnpj and token sit beside the cod_venda,
 * cod_produto and data_alteracao filters as query parameters, and the Response wrapper keeps the
 * HTTP status visible.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.ProdutoVendidoGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProdutoVendidoAPI {
    @GET("produtos_vendidos/")
    suspend fun getProdutosVendidos(@Query("cnpj") cnpj: String, @Query("token") registro: String, @Query("cod_venda") cod_venda: String, @Query("cod_produto") cod_produto: String, @Query("data_alteracao") data_alteracao: String): Response<ProdutoVendidoGet>
}
