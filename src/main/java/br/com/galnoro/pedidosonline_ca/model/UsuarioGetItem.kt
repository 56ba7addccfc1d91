/*
 * Pairs a status string with a read-only list of Usuario records under usuarios.
 */
package br.com.galnoro.pedidosonline_ca.model

data class UsuarioGetItem(
    val status: String,
    val usuarios: List<Usuario>
)
