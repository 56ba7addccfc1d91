/*
 * Holds one Familia record, with codigo and descricao strings plus data_alteracao, signature and
 * accountant.
 */
package br.com.galnoro.pedidosonline_ca.model

data class Familia(
    val codigo: String,
    val descricao: String,
    val data_alteracao: String,
    val signature: String,
    val accountant: Int
)
