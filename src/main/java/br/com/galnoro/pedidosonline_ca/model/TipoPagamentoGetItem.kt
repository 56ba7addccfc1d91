/*
 * Pairs a status string with a read-only list of TipoPagamento records.
 */
package br.com.galnoro.pedidosonline_ca.model

data class TipoPagamentoGetItem(
    val status: String,
    val tipo_pagamento: List<TipoPagamento>
)
