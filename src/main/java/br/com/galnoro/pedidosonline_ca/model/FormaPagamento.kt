/*
 * Pairs a mutable Int parcela with a mutable descricao string.
 */
package br.com.galnoro.pedidosonline_ca.model

data class FormaPagamento(
    var parcela: Int,
    var descricao: String
)
