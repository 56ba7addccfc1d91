/*
 * Pairs a status string with the list of Regiao records it carries.
 */
package br.com.galnoro.pedidosonline_ca.model

data class RegiaoGetItem(
    val regiao: List<Regiao>,
    val status: String
)
