/*
 * Declares the Retrofit GET for empresa/; cnpj and token are always sent, and data_alteracao only
 * when it is not null.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.EmpresaGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EmpresaAPI {
    @GET("empresa/")
    suspend fun getEmpresa(@Query("cnpj") cnpj: String, @Query("token") registro: String, @Query("data_alteracao") data_alteracao: String?): Response<EmpresaGet>
}
