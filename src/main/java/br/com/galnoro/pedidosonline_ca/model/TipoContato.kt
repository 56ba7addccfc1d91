/*
 * Immutable contact-type record with code, description and the same change metadata as Regiao.
 */
package br.com.galnoro.pedidosonline_ca.model

data class TipoContato(
    val codigo: String,
    val descricao: String,
    val data_alteracao: String,
    val signature: String,
    val accountant: Int
)
