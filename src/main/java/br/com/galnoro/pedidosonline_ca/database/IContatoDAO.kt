/*
 * Contract for contact persistence: save, update, listing by code or the data_alteracao flag, and
 * table sync.
 */
package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.Contato

interface IContatoDAO {

    fun salvar(contato: Contato) : Boolean
    fun listar(codigo: String = "", data_alteracao: Boolean = false) : List<Contato>
    fun atualizar(contato: Contato) : Boolean
    fun atualizarTabela(contato: Contato)
}
