/*
 * Pairs a list of ProdutoVendido records with a status string.
 */
package br.com.galnoro.pedidosonline_ca.model

data class ProdutoVendidoGetItem(
    val produtos_vendidos: List<ProdutoVendido>,
    val status: String
)
