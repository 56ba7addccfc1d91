package br.com.galnoro.pedidosonline_ca.activity

import android.view.View
import br.com.galnoro.pedidosonline_ca.model.EmpresaGetItem
import kotlin.jvm.internal.Ref

internal fun InicialActivity.atualizaEmpresaProgresso(empresaAPI: Ref.ObjectRef<EmpresaGetItem?>) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE

    // Max is 100 when no company list is loaded, and 0 for an empty list.
    binding.progressUpdate.max = empresaAPI.element?.empresa?.size ?: 100
}
