/*
 * Pairs a list of Produto records with a status string.
 */
package br.com.galnoro.pedidosonline_ca.model

data class ProdutoGetItem(
    val produtos: List<Produto>,
    val status: String
)
