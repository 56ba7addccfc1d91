/*
 * Pairs a list of Familia records with a single status string.
 */
package br.com.galnoro.pedidosonline_ca.model

data class FamiliaGetItem(
    val familias: List<Familia>,
    val status: String
)
