/*
 * Status and message wrapper whose Registro payload, dados, may be null.
 */
package br.com.galnoro.pedidosonline_ca.model

data class RegistroGet(
    val status: String,
    val mensagem: String,
    val dados: Registro?
)
