/*
 * Contract for family persistence: save, update, listing by code or data_alteracao flag, table
 * sync, and dropTabela reporting success.
 */
package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.Familia

interface IFamiliaDAO {
    fun salvar(familia: Familia) : Boolean
    fun atualizar(familia: Familia) : Boolean
    fun listar(codigo: String = "", data_alteracao: Boolean = false) : List<Familia>
    fun dropTabela(): Boolean
    fun atualizarTabela(familia: Familia)
}
