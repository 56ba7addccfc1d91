/*
 * Pairs a list of Cliente records with one status string.
 */
package br.com.galnoro.pedidosonline_ca.model

data class ClienteGetItem(
    val clientes: List<Cliente>,
    val status: String
)
