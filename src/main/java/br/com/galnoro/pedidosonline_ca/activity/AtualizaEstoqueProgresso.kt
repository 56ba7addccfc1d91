package br.com.galnoro.pedidosonline_ca.activity

import android.view.View
import br.com.galnoro.pedidosonline_ca.model.EstoqueGetItem
import kotlin.jvm.internal.Ref

internal fun InicialActivity.atualizaEstoqueProgresso(
    estoqueAPI: Ref.ObjectRef<EstoqueGetItem?>
) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE

    // Max is 100 when no stock list is loaded, and 0 for an empty list.
    binding.progressUpdate.max = estoqueAPI.element?.estoque?.size ?: 100
}
