package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.FamiliaGetItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/** Shows how many families have been updated so far. */
internal class FamiliasStatusLambda(
    private val activity: InicialActivity,
    private val count: Ref.IntRef,
    private val familiaAPI: Ref.ObjectRef<FamiliaGetItem?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reads the shared counter when run, so each invocation shows the caller's latest count.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.progressUpdate.progress = count.element
        val textMensagemStatus = activity.binding.textMensagemStatus
        val append = StringBuilder()
            .append("Atualizando vendedores: ").append(count.element).append(" / ")
        // If the response or its family list is null, the text ends in "null".
        val size = familiaAPI.element?.familias?.size
        textMensagemStatus.text = append.append(size).toString()
    }
}
