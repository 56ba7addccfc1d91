package br.com.galnoro.pedidosonline_ca.activity

import android.view.View
import br.com.galnoro.pedidosonline_ca.model.ClienteGetItem
import kotlin.jvm.internal.Ref

internal fun InicialActivity.atualizaClientesProgresso(clientesAPI: Ref.ObjectRef<ClienteGetItem?>) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE

    // Max is 100 when no client list is loaded, and 0 for an empty list.
    binding.progressUpdate.max = clientesAPI.element?.clientes?.size ?: 100
}
