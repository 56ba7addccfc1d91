package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.TipoContatoGetItem
import kotlin.jvm.internal.Ref

/**
 * Reads both holders when run, not when built, so the bar and text show the values current at that
 * moment.
 */
internal class AtualizaTipoContatosTexto(private val activity: InicialActivity, private val count: Ref.IntRef, private val tipoContatosApi: Ref.ObjectRef<TipoContatoGetItem>) : Runnable {
    override fun run() {
        activity.binding.progressUpdate.progress = count.element
        activity.binding.textMensagemStatus.text =
            "Atualizando tipo de contatos: ${count.element} / ${tipoContatosApi.element?.tipo_contatos?.size}"
    }
}
