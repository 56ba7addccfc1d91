package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.TipoPagamentoGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaTipoPagamentoTexto(private val activity: InicialActivity, private val count: Ref.IntRef, private val tipoPagamentoApi: Ref.ObjectRef<TipoPagamentoGetItem>) : Runnable {
    override fun run() {
        // Progress is read from the shared counter at run time; ProgressBar clamps values outside
        // its min–max range.
        activity.binding.progressUpdate.progress = count.element
        activity.binding.textMensagemStatus.text =
            "Atualizando usuarios: ${count.element} / ${tipoPagamentoApi.element?.tipo_pagamento?.size}"
    }
}
