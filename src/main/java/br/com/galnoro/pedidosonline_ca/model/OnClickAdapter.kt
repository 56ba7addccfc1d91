/*
 * Pairs a Produto with a Boolean statusEstoque flag, compared by value as a data class.
 */
package br.com.galnoro.pedidosonline_ca.model

data class OnClickAdapter(
    val produto: Produto,
    val statusEstoque: Boolean
)
