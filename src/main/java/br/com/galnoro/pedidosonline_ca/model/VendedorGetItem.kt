/*
 * Pairs a status string with the list of sellers it carries.
 */
package br.com.galnoro.pedidosonline_ca.model

data class VendedorGetItem(
    val status: String,
    val vendedores: List<Vendedor>
)
