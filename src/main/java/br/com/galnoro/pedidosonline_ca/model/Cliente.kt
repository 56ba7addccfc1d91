/*
 * Holds one customer's registration record, nearly all as strings, and is Serializable so a whole
 * record can go through Java serialization.
 */
package br.com.galnoro.pedidosonline_ca.model

import java.io.Serializable

/**
 * Only status is var and may change after construction, and data-class equality compares every
 * field, status included.
 */
data class Cliente(
    val codigo: String,
    val codigo_ca: String="",
    val cnpj_cpf: String,
    val nome_razao: String,
    val apelido_fantasia: String,
    val inscr_estadual: String,
    val inscr_municipal: String,
    val rg: String,
    val cep: String,
    val endereco: String,
    val numero: String,
    val bairro: String,
    val cidade: String,
    val estado: String,
    val complemento: String,
    val telefone: String,
    val email: String,
    val cod_vendedor: String,
    val cod_regiao: String,
    val inativo: String,
    val temporario: String,
    var status: String,
    val data_alteracao: String,
    val signature: String = "",
    val accountant: Int = 0
) : Serializable
