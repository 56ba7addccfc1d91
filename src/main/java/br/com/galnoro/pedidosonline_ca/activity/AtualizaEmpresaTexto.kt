package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.EmpresaGetItem
import kotlin.jvm.internal.Ref

internal fun InicialActivity.atualizaEmpresaTexto(
    contador: Ref.IntRef,
    empresaAPI: Ref.ObjectRef<EmpresaGetItem?>
) {
    binding.progressUpdate.progress = contador.element
    // ProgressBar clamps progress to max. The total prints "null" if no list is loaded.
    binding.textMensagemStatus.text =
        "Atualizando empresa: ${contador.element} / ${empresaAPI.element?.empresa?.size}"
}
