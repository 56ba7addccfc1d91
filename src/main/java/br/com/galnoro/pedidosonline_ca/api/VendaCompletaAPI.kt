/*
 * Declares a suspending Retrofit POST to venda_completa/ that sends VendaCompletaPost as the
 * request body and returns the raw Response.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.PostResponse
import br.com.galnoro.pedidosonline_ca.model.VendaCompletaPost
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VendaCompletaAPI {

    //HEADERS => PARTE DA URL
    @POST("venda_completa/")
    suspend fun postVendaCompleta(
        @Body vendaCompletaPost: VendaCompletaPost
    ): Response<PostResponse>
}
