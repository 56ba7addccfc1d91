package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.ClienteGetItem
import kotlin.jvm.internal.Ref

internal fun InicialActivity.atualizaClientesTexto(
    contador: Ref.IntRef,
    clientesAPI: Ref.ObjectRef<ClienteGetItem?>
) {
    binding.progressUpdate.progress = contador.element
    // With no list loaded the total prints as "null", e.g. "Atualizando clientes: 3 / null".
    binding.textMensagemStatus.text =
        "Atualizando clientes: ${contador.element} / ${clientesAPI.element?.clientes?.size}"
}
