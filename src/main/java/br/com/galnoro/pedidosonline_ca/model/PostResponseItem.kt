/*
 * Holds one response entry made of codigo, detalhes, mensagem and status strings.
 */
package br.com.galnoro.pedidosonline_ca.model

data class PostResponseItem(
    val codigo: String,
    val detalhes: String,
    val mensagem: String,
    val status: String
)
