/*
 * Contract for sale persistence: save, update, listing by code, seller, status, type or
 * data_alteracao flag, pesquisar between two date strings, and table sync.
 */
package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.Venda

interface IVendaDAO {
    fun salvar(venda: Venda) : Boolean
    fun listar(codigo: String = "", cod_vendedor: String = "", status: String = "", tipo: String = "", data_alteracao: Boolean = false) : List<Venda>
    fun atualizar(venda: Venda) : Boolean
    fun pesquisar(dataIncial: String, dataFinal: String) : List<Venda>
    fun atualizarTabela(venda: Venda)
}
