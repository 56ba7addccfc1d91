/*
 * Declares Retrofit calls for temporary client records on clientes_temp/: fetch one by codigo,
 * create one from a JSON body, and delete one by codigo. In each call the registro argument
 * travels as the token query parameter. Every call returns the raw Response, so callers check
 * success themselves.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.ClienteGetItem
import br.com.galnoro.pedidosonline_ca.model.ClienteTempPost
import br.com.galnoro.pedidosonline_ca.model.PostResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ClienteTempAPI {

    //Centralizando endpoint utilizado na requisição

    @GET("clientes_temp/")
    suspend fun getClienteTemp(

        @Query("cnpj") cnpj: String,
        @Query("token") registro: String,
        @Query("codigo") codigo: String?

    ) : Response<ClienteGetItem>

    @POST("clientes_temp/")
    suspend fun postClienteTemp(

        @Body clienteTempPost: ClienteTempPost

    ) : Response<PostResponse>

    /**
     * Delete sends all its identifiers as query parameters, not as a body. Here codigo is
     * non-null, unlike in the GET call.
     */
    @DELETE("clientes_temp/")
    suspend fun deleteClienteTemp(

        @Query("cnpj") cnpj: String,
        @Query("token") registro: String,
        @Query("codigo") codigo: String,

        ) : Response<PostResponse>

}
