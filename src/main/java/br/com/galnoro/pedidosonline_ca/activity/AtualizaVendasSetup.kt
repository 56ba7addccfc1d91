package br.com.galnoro.pedidosonline_ca.activity

import android.view.View
import br.com.galnoro.pedidosonline_ca.model.VendaGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaVendasSetup(
    private val activity: InicialActivity,
    private val vendaAPI: Ref.ObjectRef<VendaGetItem?>
) {
    operator fun invoke() {
        activity.binding.progressApi.visibility = View.GONE
        activity.binding.progressUpdate.visibility = View.VISIBLE
        // With no list loaded the bar maximum falls back to 100; an empty list gives 0.
        activity.binding.progressUpdate.max = vendaAPI.element?.vendas?.size ?: 100
    }

}
