package br.com.galnoro.pedidosonline_ca.activity

import android.view.View
import br.com.galnoro.pedidosonline_ca.model.UsuarioGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaUsuariosMaximo(private val activity: InicialActivity, private val usuarioApi: Ref.ObjectRef<UsuarioGetItem>) : Runnable {
    override fun run() {
        activity.binding.progressApi.visibility = View.GONE
        activity.binding.progressUpdate.visibility = View.VISIBLE
        // An empty list keeps a max of 0; only a missing response or user list falls back to 100.
        activity.binding.progressUpdate.max = usuarioApi.element?.usuarios?.size ?: 100
    }
}
