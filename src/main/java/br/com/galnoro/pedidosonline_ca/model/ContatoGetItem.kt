/*
 * Pairs a status string with a list of Contato records; equality compares both.
 */
package br.com.galnoro.pedidosonline_ca.model

data class ContatoGetItem(
    val contatos: List<Contato>,
    val status: String
)
