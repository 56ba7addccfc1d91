package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.UsuarioGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaUsuariosTexto(private val activity: InicialActivity, private val count: Ref.IntRef, private val usuarioApi: Ref.ObjectRef<UsuarioGetItem>) : Runnable {
    override fun run() {
        activity.binding.progressUpdate.progress = count.element
        // Text shows the counter as it is when run; a missing response or list prints the total as
        // null.
        activity.binding.textMensagemStatus.text =
            "Atualizando usuarios: ${count.element} / ${usuarioApi.element?.usuarios?.size}"
    }
}
