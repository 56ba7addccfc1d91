/*
 * Pairs a list of Estoque records with a single status string.
 */
package br.com.galnoro.pedidosonline_ca.model

data class EstoqueGetItem(
    val estoque: List<Estoque>,
    val status: String,
)
