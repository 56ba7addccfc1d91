/*
 * Contract for stock persistence: save, update, listing by product or the data_alteracao flag, and
 * table sync.
 */
package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.Estoque

interface IEstoqueDAO {
    fun salvar(estoque: Estoque) : Boolean
    fun atualizar(estoque: Estoque) : Boolean
    fun listar(produto: String = "", data_alteracao: Boolean = false) : List<Estoque>
    fun atualizarTabela(estoque: Estoque)
}
