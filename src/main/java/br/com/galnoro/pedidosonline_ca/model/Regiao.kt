/*
 * Immutable region record with code, description, states text and change metadata.
 */
package br.com.galnoro.pedidosonline_ca.model

data class Regiao(
    val codigo: String,
    val descricao: String,
    val estados: String,
    val data_alteracao: String,
    val signature: String,
    val accountant: Int
)
