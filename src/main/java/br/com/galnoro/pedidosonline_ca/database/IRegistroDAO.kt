package br.com.galnoro.pedidosonline_ca.database

import br.com.galnoro.pedidosonline_ca.model.Registro

interface IRegistroDAO {

    fun salvar(registro: Registro) : Boolean
    /**
     * Returns one Registro (null when there is none), not a list, and takes no filter.
     */
    fun listar() : Registro?
    fun atualizar(registro: Registro) : Boolean
}
