/*
 * Contract for product persistence: save and update report success as Boolean, listar filters by
 * code, description or seller, atualizarTabela syncs one product.
 */
package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.Produto

interface IProdutoDAO {
    fun salvar(produto: Produto) : Boolean
    fun atualizar(produto: Produto) : Boolean
    fun listar(codigo: String = "", descricao: String = "", vendedor: String = "", data_alteracao: Boolean = false) : List<Produto>
    fun atualizarTabela(produto: Produto)
}
