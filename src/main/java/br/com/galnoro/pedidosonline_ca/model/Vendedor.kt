/*
 * Immutable record of one seller, with regions and families kept as strings.
 */
package br.com.galnoro.pedidosonline_ca.model

data class Vendedor(
    val codigo: String,
    val nome: String,
    val regioes: String,
    val familias: String,
    val data_alteracao: String,
    val signature: String,
    val accountant: Int
)
