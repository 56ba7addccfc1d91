/*
 * Immutable data class of six String fields and the Int accountant, compared by value.
 */
package br.com.galnoro.pedidosonline_ca.model

data class TipoPagamento(
    val codigo: String,
    val descricao: String,
    val parcelamento: String,
    val inativo: String,
    val data_alteracao: String,
    val signature: String,
    val accountant: Int
)
