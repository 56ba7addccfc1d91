package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.FamiliaGetItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/** Swaps the loading indicator for the update progress bar sized to the families received. */
internal class FamiliasProgressLambda(
    private val activity: InicialActivity,
    private val familiaAPI: Ref.ObjectRef<FamiliaGetItem?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 8 hides the loading indicator (View.GONE) and 0 shows the update bar (View.VISIBLE).
        activity.binding.progressApi.visibility = 8
        activity.binding.progressUpdate.visibility = 0
        // Falls back to 100 when the response or its list is null.
        activity.binding.progressUpdate.max = familiaAPI.element?.familias?.size ?: 100
    }
}
