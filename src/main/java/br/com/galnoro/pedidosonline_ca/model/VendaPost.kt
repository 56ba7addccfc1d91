/*
 * Holds one sale as immutable values: customer and seller codes, total, payment terms with
 * installment count and day, notes, timestamps and its product lines.
 */
package br.com.galnoro.pedidosonline_ca.model

data class VendaPost(
    val codigo: String,
    val cod_cliente: String,
    val cod_vendedor: String,
    val valor_total: Double,
    val tipo_pagamento: String,
    val parcelas: Int,
    val dia_parcelas: Int,
    val entrada: String,
    val observacao: String,
    val data_lancamento: String,
    val status: String,
    val data_alteracao: String,
    val signature: String,
    val accountant: Int,
    val produtos: List<Produto>
)
