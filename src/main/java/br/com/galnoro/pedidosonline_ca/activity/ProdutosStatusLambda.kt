package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.ProdutoGetItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/** Shows how many products have been updated so far. */
internal class ProdutosStatusLambda(
    private val activity: InicialActivity,
    private val count: Ref.IntRef,
    private val produtoAPI: Ref.ObjectRef<ProdutoGetItem?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reads the shared counter when run, so each invocation shows the caller's latest count.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.progressUpdate.progress = count.element
        val textMensagemStatus = activity.binding.textMensagemStatus
        val append = StringBuilder()
            .append("Atualizando produtos: ").append(count.element).append(" / ")
        // If the response or its product list is null, the text ends in "null".
        val size = produtoAPI.element?.produtos?.size
        textMensagemStatus.text = append.append(size).toString()
    }
}
