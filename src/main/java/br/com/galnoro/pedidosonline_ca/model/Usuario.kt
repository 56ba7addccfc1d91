/*
 * Immutable data class of six String fields, senha among them, plus the Int accountant.
 */
package br.com.galnoro.pedidosonline_ca.model

data class Usuario(
    val codigo: String,
    val usuario: String,
    val senha: String,
    val cod_vendedor: String,
    val data_alteracao: String,
    val signature: String,
    val accountant: Int
)
