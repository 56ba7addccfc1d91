package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.ProdutoGetItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/** Swaps the loading indicator for the update progress bar sized to the products received. */
internal class ProdutosProgressLambda(
    private val activity: InicialActivity,
    private val produtoAPI: Ref.ObjectRef<ProdutoGetItem?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 8 hides the loading indicator (View.GONE) and 0 shows the update bar (View.VISIBLE).
        activity.binding.progressApi.visibility = 8
        activity.binding.progressUpdate.visibility = 0
        // Falls back to 100 when the response or its list is null.
        activity.binding.progressUpdate.max = produtoAPI.element?.produtos?.size ?: 100
    }
}
