/*
 * Contract for client persistence: saving, updating, deleting by code, listing with optional
 * filters that default to empty strings or false, table sync, and listarTemp by seller and status.
 */
package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.Cliente

interface IClienteDAO {

    fun salvar(cliente: Cliente) : Boolean
    fun listar(codigo: String = "", nome: String = "", vendedor: String = "", cnpj: String = "", data_alteracao: Boolean = false) : List<Cliente>
    fun atualizar(cliente: Cliente) : Boolean
    fun deletar(codigo: String) : Boolean
    fun atualizarTabela(cliente: Cliente)
    fun listarTemp(codigoVendedor: String, status: String) : List<Cliente>
}
