package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.TipoPagamentoGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaTipoPagamentoTextoRepetido (private var activity: InicialActivity, private var count: Ref.IntRef, private var tipoPagamentoApi: Ref.ObjectRef<TipoPagamentoGetItem>) : Runnable {
    override fun run() {
        activity.binding.progressUpdate.progress = count.element
        // A null response or list makes the total print as the text null; progress still takes the
        // counter.
        activity.binding.textMensagemStatus.text =
            "Atualizando usuarios: ${count.element} / ${tipoPagamentoApi.element?.tipo_pagamento?.size}"
    }
}
