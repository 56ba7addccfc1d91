/*
 * Declares the Retrofit GET for contatos/, sending cnpj and token as query parameters; Retrofit
 * leaves out codigo or data_alteracao when they are null.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.ContatoGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ContatoAPI {
    @GET("contatos/")
    suspend fun getContatos(@Query("cnpj") cnpj: String, @Query("token") registro: String, @Query("codigo") codigo: String?, @Query("data_alteracao") data_alteracao: String?): Response<ContatoGet>
}
