/*
 * Bundles one sale with the cnpj and token sent alongside it.
 */
package br.com.galnoro.pedidosonline_ca.model

data class VendaCompletaPost(
    val cnpj: String,
    val token: String,
    val venda: Venda,
)
