/*
 * Supplies a new RegistroDAO built on the given InicialActivity each time it is invoked.
 */
package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.database.RegistroDAO

internal class RegistroDaoFactory(
    private val activity: InicialActivity
) : () -> RegistroDAO {
    override operator fun invoke() = RegistroDAO(activity)
}
