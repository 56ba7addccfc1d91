package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.EstoqueGetItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/** Shows how many stock items have been updated so far. */
internal class EstoqueStatusLambda(
    private val activity: InicialActivity,
    private val count: Ref.IntRef,
    private val estoqueAPI: Ref.ObjectRef<EstoqueGetItem?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reads the shared counter when run, so each invocation shows the caller's latest count.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.progressUpdate.progress = count.element
        val textMensagemStatus = activity.binding.textMensagemStatus
        val append = StringBuilder().append("Atualizando Estoque: ")
            .append(count.element).append(" / ")
        // If the response or its stock list is null, the text ends in "null".
        val size = estoqueAPI.element?.estoque?.size
        textMensagemStatus.text = append.append(size).toString()
    }
}
