package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.UsuarioGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaUsuariosCount(
    private val activity: InicialActivity,
    private val count: Ref.IntRef,
    private val usuarioAPI: Ref.ObjectRef<UsuarioGetItem?>
) {
    operator fun invoke() {

        activity.binding.progressUpdate.progress = count.element
        // A null list prints its total as "null", for example "Atualizando usuarios: 3 / null".
        activity.binding.textMensagemStatus.text = "Atualizando usuarios: ${count.element} / ${usuarioAPI.element?.usuarios?.size}"

    }

}
