/*
 * Pairs a status string with the list of sales it accompanies.
 */
package br.com.galnoro.pedidosonline_ca.model

data class VendaGetItem(
    val status: String,
    val vendas: List<Venda>
)
