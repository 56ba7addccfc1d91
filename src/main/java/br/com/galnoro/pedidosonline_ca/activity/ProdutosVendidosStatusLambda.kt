package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.ProdutoVendidoGetItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/** Shows how many sold products have been updated so far. */
internal class ProdutosVendidosStatusLambda(
    private val activity: InicialActivity,
    private val count: Ref.IntRef,
    private val produtoVendidoAPI: Ref.ObjectRef<ProdutoVendidoGetItem?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reads the shared counter when run, so each invocation shows the caller's latest count; the
     * bar caps it at max.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.progressUpdate.progress = count.element
        val textMensagemStatus = activity.binding.textMensagemStatus
        val append = StringBuilder()
            .append("Atualizando produtos vendidos: ").append(count.element).append(" / ")
        // If the response or its sold-product list is null, the text ends in "null".
        val size = produtoVendidoAPI.element?.produtos_vendidos?.size
        textMensagemStatus.text = append.append(size).toString()
    }
}
