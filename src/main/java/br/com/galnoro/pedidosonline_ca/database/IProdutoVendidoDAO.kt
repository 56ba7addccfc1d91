package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido

interface IProdutoVendidoDAO {

    fun salvar(produtoVendido: ProdutoVendido) : Boolean
    fun listar(cod_produto: String = "", cod_venda: String = "", status: String = "", data_alteracao: Boolean = false) : List<ProdutoVendido>
    fun atualizar(produtoVendido: ProdutoVendido) : Boolean
    /**
     * Deletes by sale code, so this removes every sold item of that sale.
     */
    fun deletarProdutosVendidos(cod_venda: String)
    fun atualizarTabela(produtoVendido: ProdutoVendido)
}
