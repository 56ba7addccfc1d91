/*
 * Contract for region persistence: save, update, listing by code or data_alteracao flag, and table
 * sync.
 */
package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.Regiao

interface IRegiaoDAO {

    fun salvar(regiao: Regiao) : Boolean
    fun listar(codigo: String = "", data_alteracao: Boolean = false) : List<Regiao>
    fun atualizar(regiao: Regiao) : Boolean
    fun atualizarTabela(regiao: Regiao)
}
