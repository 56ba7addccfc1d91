/*
 * Contract for payment-type persistence: save, update, listing by code or data_alteracao flag,
 * table sync, and inativarRegistros, which accepts a nullable list of payment types.
 */
package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.TipoPagamento

interface ITipoPagamentoDAO {

    fun salvar(tipoPagamento: TipoPagamento) : Boolean
    fun listar(codigo: String = "", data_alteracao: Boolean = false) : List<TipoPagamento>
    fun atualizar(tipoPagamento: TipoPagamento) : Boolean
    fun atualizarTabela(tipoPagamento: TipoPagamento)
    fun inativarRegistros(tiposPagamento: List<TipoPagamento>?)
}
