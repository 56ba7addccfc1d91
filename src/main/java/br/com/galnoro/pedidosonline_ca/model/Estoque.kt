/*
 * Holds one Double estoque quantity for a filial and produto string, along with data_alteracao,
 * signature and accountant fields.
 */
package br.com.galnoro.pedidosonline_ca.model

data class Estoque(
    val filial: String,
    val produto: String,
    val estoque: Double,
    val data_alteracao: String,
    val signature: String,
    val accountant: Int
)
