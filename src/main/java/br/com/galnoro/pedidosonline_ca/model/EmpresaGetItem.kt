/*
 * Pairs a list of Empresa records with a single status string.
 */
package br.com.galnoro.pedidosonline_ca.model

data class EmpresaGetItem(
    val empresa: List<Empresa>,
    val status: String
)
