/*
 * Immutable contact record; equals, hashCode and copy use all eight constructor fields.
 */
package br.com.galnoro.pedidosonline_ca.model

data class Contato(
    val id: Int,
    val cod_cliente: String,
    val tipo: String,
    val descricao: String,
    val observacao: String,
    val data_alteracao: String,
    val signature: String,
    val accountant: Int
)
