package br.com.galnoro.pedidosonline_ca.activity

import android.view.View
import br.com.galnoro.pedidosonline_ca.model.VendedorGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaVendedoresSetup(
    private val activity: InicialActivity,
    private val vendedorAPI: Ref.ObjectRef<VendedorGetItem?>
) {
    operator fun invoke() {
        activity.binding.progressApi.visibility = View.GONE
        activity.binding.progressUpdate.visibility = View.VISIBLE
        // With no list loaded the bar maximum falls back to 100; an empty list gives 0.
        activity.binding.progressUpdate.max = vendedorAPI.element?.vendedores?.size ?: 100
    }

}
