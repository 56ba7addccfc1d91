/*
 * Data-class record in which status is the only var, so it alone can change after construction,
 * which also shifts equals and hashCode.
 */
package br.com.galnoro.pedidosonline_ca.model

data class ProdutoVendido(
    val codigo: Int,
   val cod_venda: String,
   val cod_produto: String,
   val descricao: String,
   val quantidade: Double,
   val valor_unitario: Double,
   val valor_total: Double,
   var status: String,
   val data_alteracao: String,
   val signature: String,
   val accountant: Int
)
