package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido

interface IProdutoVendidoDAO {

    fun salvar(produtoVendido: ProdutoVendido) : Boolean
    fun listar(cod_venda: String = "", cod_produto: String = "", status: String = "", data_alteracao: Boolean = false) : List<ProdutoVendido>
    fun atualizar(produtoVendido: ProdutoVendido) : Boolean
    /**
     * Deletes by product code, so this can remove sold items from every sale.
     */
    fun deletarProdutosVendidos(cod_produto: String)
    fun atualizarTabela(produtoVendido: ProdutoVendido)
}
