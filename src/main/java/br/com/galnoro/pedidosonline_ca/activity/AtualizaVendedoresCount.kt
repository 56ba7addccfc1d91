package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.VendedorGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaVendedoresCount(
    private val activity: InicialActivity,
    private val count: Ref.IntRef,
    private val vendedorAPI: Ref.ObjectRef<VendedorGetItem?>
) {
    operator fun invoke() {
        activity.binding.progressUpdate.progress = count.element
        // A null list prints its total as "null", for example "Atualizando vendedores: 3 / null".
        activity.binding.textMensagemStatus.text = "Atualizando vendedores: ${count.element} / ${vendedorAPI.element?.vendedores?.size}"
    }

}
