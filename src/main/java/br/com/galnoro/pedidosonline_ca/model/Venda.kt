/*
 * Models a single sale record as a serializable data class.
 */
package br.com.galnoro.pedidosonline_ca.model

import java.io.Serializable

/**
 * Only cod_cliente, status and produtos can be reassigned; produtos defaults to null when omitted,
 * and parcelas may be null.
 */
data class Venda(
    val codigo: String,
    var cod_cliente: String,
    val cod_vendedor: String,
    val valor_total: Double,
    val tipo_pagamento: String,
    val parcelas: Int?,
    val dia_parcelas: Int,
    val entrada: String,
    val observacao: String,
    val data_lancamento: String,
    var status: String,
    val data_alteracao: String,
    val signature: String,
    val accountant: Int,
    var produtos: List<ProdutoVendido>? = null): Serializable
