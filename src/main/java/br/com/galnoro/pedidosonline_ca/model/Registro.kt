/*
 * Registration record read through Gson, where @SerializedName maps snake_case JSON keys onto
 * camelCase properties.
 */
package br.com.galnoro.pedidosonline_ca.model

import com.google.gson.annotations.SerializedName

data class Registro(
    var id: Int,
    val cnpj: String,
    @SerializedName("razao_social") val razaoSocial: String,
    @SerializedName("nome_fantasia") val nomeFantasia: String,
    val token: String,
    val ativo: String,
    @SerializedName("senha") val registro: String,
    val dias: Int,
    @SerializedName("db_name") val dbName: String,
    @SerializedName("data_registro") val dataRegistro: String
)
