package br.com.galnoro.pedidosonline_ca.activity

import android.view.View
import br.com.galnoro.pedidosonline_ca.model.UsuarioGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaUsuariosSetup(
    private val activity: InicialActivity,
    private val usuarioAPI: Ref.ObjectRef<UsuarioGetItem?>
) {
    operator fun invoke() {
        activity.binding.progressApi.visibility = View.GONE
        activity.binding.progressUpdate.visibility = View.VISIBLE
        // With no list loaded the bar maximum falls back to 100; an empty list gives 0.
        activity.binding.progressUpdate.max = usuarioAPI.element?.usuarios?.size ?: 100
    }

}
