/*
 * Pairs a status string with its list of TipoContato records.
 */
package br.com.galnoro.pedidosonline_ca.model

data class TipoContatoGetItem(
    val status: String,
    val tipo_contatos: List<TipoContato>
)
