/*
 * Declares a suspending GET on usuarios/ that returns UsuarioGet, with four query filters.
 */
package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.UsuarioGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Interface que com endpoint do servidor
 */
interface UsuarioAPI {

    /**
     * The value bound to registro is sent under the token query key.
     */
    @GET("usuarios/")
    suspend fun getUsuarios(
        @Query("cnpj") cnpj: String,
        @Query("token") registro: String,
        @Query("codigo") codigo: String,
        @Query("data_alteracao") data_alteracao: String
    ): Response<UsuarioGet>
}
