package br.com.galnoro.pedidosonline_ca.api

import br.com.galnoro.pedidosonline_ca.model.VendaGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/*
* AQUI SERA REALIZARA A INTERFACE (API) PARA A REALIZACAO DOS METODOS AONDE FOREM CRIADORES (FUN)
* NOTAR QUE POSSO COLOCAR 4 EXEMPLOS PARA SEREM FEITO:
* GET (BUSCA REGISTROS), POST( CADASTRA REGISTROS), PUT (ALTERA REGISTROS) E DETETE (DELETA REGISTROS)
 */

interface VendaAPI {

    //HEADERS => PARTE DA URL
    @GET("vendas/")
    suspend fun getVendas(
        @Query("cnpj") cnpj:String,
        @Query("token") registro:String,
        @Query("codigo")codigo:String,
        @Query("data_alteracao")data_alteracao:String
    ): Response<VendaGet>
}
