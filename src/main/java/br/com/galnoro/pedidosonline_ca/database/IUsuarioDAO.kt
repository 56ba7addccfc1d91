package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.Usuario

interface IUsuarioDAO {

    fun salvar(usuario: Usuario) : Boolean
    /**
     * Defaults of empty name and false let callers list without filters.
     */
    fun listar(nome: String = "", data_alteracao: Boolean = false) : List<Usuario>
    fun atualizar(usuario: Usuario) : Boolean
    fun atualizarTabela(usuario: Usuario)
    fun dropTabela(): Boolean
}
