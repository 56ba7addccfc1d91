/*
 * Holds a single data_atualizacao string as its only field.
 */
package br.com.galnoro.pedidosonline_ca.model

data class Configuracao(
    val data_atualizacao: String
)
