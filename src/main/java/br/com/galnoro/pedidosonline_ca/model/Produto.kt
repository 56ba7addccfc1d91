/*
 * Immutable product record whose equality, hashCode and copy derive from all ten constructor
 * fields.
 */
package br.com.galnoro.pedidosonline_ca.model

data class Produto(

	val codigo: String,
	val ean: String,
	val descricao: String,
	val un_medida: String,
	val valor_unitario: Double,
	val cod_familia: String,
	val data_alteracao: String,
	val inativo: String,
	val signature: String,
	val accountant: Int

)
