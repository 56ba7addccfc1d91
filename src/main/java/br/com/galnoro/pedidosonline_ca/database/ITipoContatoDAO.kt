/*
 * Contract for contact-type persistence: save, update, listing by code or the data_alteracao flag,
 * and table sync.
 */
package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.TipoContato

interface ITipoContatoDAO {

    fun salvar(tipoContato: TipoContato) : Boolean
    fun listar(codigo: String = "", data_alteracao: Boolean = false) : List<TipoContato>
    fun atualizar(tipoContato: TipoContato) : Boolean
    fun atualizarTabela(tipoContato: TipoContato)
}
