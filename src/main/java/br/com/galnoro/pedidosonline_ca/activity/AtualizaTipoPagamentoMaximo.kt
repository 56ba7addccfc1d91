package br.com.galnoro.pedidosonline_ca.activity

import android.view.View
import br.com.galnoro.pedidosonline_ca.model.TipoPagamentoGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaTipoPagamentoMaximo(private val activity: InicialActivity, private val tipoPagamentoApi: Ref.ObjectRef<TipoPagamentoGetItem>) : Runnable {
    override fun run() {
        activity.binding.progressApi.visibility = View.GONE
        activity.binding.progressUpdate.visibility = View.VISIBLE
        // Max is the payment list size, or 100 when there is no response or list; an empty list
        // gives 0.
        activity.binding.progressUpdate.max = tipoPagamentoApi.element?.tipo_pagamento?.size ?: 100
    }
}
