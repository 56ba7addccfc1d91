package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.VendaGetItem
import kotlin.jvm.internal.Ref

internal class AtualizaVendasCount(
    private val activity: InicialActivity,
    private val count: Ref.IntRef,
    private val vendaAPI: Ref.ObjectRef<VendaGetItem?>
) {
    operator fun invoke() {

        activity.binding.progressUpdate.progress = count.element
        // A null list prints its total as "null", for example "Atualizando vendas: 3 / null".
        activity.binding.textMensagemStatus.text = "Atualizando vendas: ${count.element} / ${vendaAPI.element?.vendas?.size}"

    }

}
