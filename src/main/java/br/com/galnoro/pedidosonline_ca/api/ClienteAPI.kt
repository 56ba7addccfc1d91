/*
 * Declares the Retrofit GET call for clientes/. The registro argument is sent as the token query
 * parameter. Null codigo or data_alteracao values are left out of the URL, and the raw Response is
 * returned so the caller can check the status.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.ClienteGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ClienteAPI {

    //Centralizando endpoint utilizado na requisição

    @GET("clientes/")
    suspend fun getClientes(

        @Query("cnpj") cnpj: String,
        @Query("token") registro: String,
        @Query("codigo") codigo: String?,
        @Query("data_alteracao") data_alteracao: String?

    ) : Response<ClienteGet>

}
