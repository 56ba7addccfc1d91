/*
 * Contract for seller persistence: save, update, listing by code or the data_alteracao flag, table
 * sync, and dropTabela reporting success.
 */
package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.Vendedor

interface IVendedorDAO {

    fun salvar(vendedor: Vendedor) : Boolean
    fun listar(codigo: String = "", data_alteracao: Boolean = false) : List<Vendedor>
    fun atualizar(vendedor: Vendedor) : Boolean
    fun atualizarTabela(vendedor: Vendedor)
    fun dropTabela(): Boolean

}
