/*
 * Immutable company record holding identity, registration numbers, address, phone, email and logo
 * fields; data-class equals and copy use all twenty-two constructor properties.
 */
package br.com.galnoro.pedidosonline_ca.model

data class Empresa(
    val id: Int,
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
    val celular: String,
    val email: String,
    val logo: String,
    val status_update: String,
    val data_alteracao: String,
    val signature: String,
    val accountant: Int
)
