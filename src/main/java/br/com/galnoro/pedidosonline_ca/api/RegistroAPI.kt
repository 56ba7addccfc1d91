/*
 * Declares the registration lookup as a suspending GET on registro_app/, with the CNPJ and
 * registration code as query parameters.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.RegistroGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Interface que com endpoint do servidor
 */
interface RegistroAPI {

    @GET("registro_app/")
    suspend fun recuperarRegistro(
        @Query("cnpj") cnpj: String,
        @Query("registro") registro: String
    ): Response<RegistroGet>

}
