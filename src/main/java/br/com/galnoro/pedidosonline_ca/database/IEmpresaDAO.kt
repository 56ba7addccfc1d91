/*
 * Contract for Empresa persistence: save, update, listing by CNPJ or the data_alteracao flag, and
 * table sync.
 */
package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.Empresa

interface IEmpresaDAO {

    fun salvar(empresa: Empresa) : Boolean
    fun listar(cnpj: String = "", data_alteracao: Boolean = false) : List<Empresa>
    fun atualizar(empresa: Empresa) : Boolean
    fun atualizarTabela(empresa: Empresa)
}
