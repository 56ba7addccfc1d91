/*
 * Bundles a full Cliente with cnpj and token strings.
 */
package br.com.galnoro.pedidosonline_ca.model

data class ClienteTempPost(
    val cnpj: String,
    val token: String,
    val cliente: Cliente
)
