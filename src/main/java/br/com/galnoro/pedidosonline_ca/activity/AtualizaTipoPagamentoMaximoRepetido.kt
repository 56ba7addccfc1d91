package br.com.galnoro.pedidosonline_ca.activity

import android.view.View
import br.com.galnoro.pedidosonline_ca.model.TipoPagamentoGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaTipoPagamentoMaximoRepetido (private var activity: InicialActivity, private var tipoPagamentoApi: Ref.ObjectRef<TipoPagamentoGetItem>) : Runnable {
    override fun run() {
        // Hides progressApi, then shows progressUpdate with max set to the payment list size, or
        // 100 when absent.
        activity.binding.progressApi.visibility = View.GONE
        activity.binding.progressUpdate.visibility = View.VISIBLE
        activity.binding.progressUpdate.max = tipoPagamentoApi.element?.tipo_pagamento?.size ?: 100
    }
}
