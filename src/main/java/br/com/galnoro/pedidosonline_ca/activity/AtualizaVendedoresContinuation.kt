/*
 * Re-enters atualizaVendedores of an InicialActivity whenever it is resumed, using itself as the
 * continuation, and hands the final value or the failure to completion, borrowing its context.
 */
package br.com.galnoro.pedidosonline_ca.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class AtualizaVendedoresContinuation(
    private val activity: InicialActivity,
    private val completion: Continuation<Any?>
) : Continuation<Any?> {

    /**
     * Public untyped storage that nothing in this class touches.
     */
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    var spill4: Any? = null
    var spill5: Any? = null

    var label: Int = 0
    var result: Any? = null

    override val context: CoroutineContext
        get() = completion.context

    // Resuming re-enters atualizaVendedores; a finished result is handed on to the caller
    override fun resumeWith(result: Result<Any?>) {
        // On failure completion gets the exception directly and invoke is never reached.
        val outcome = invoke(result.getOrElse { completion.resumeWith(Result.failure(it)); return })
        if (outcome !== COROUTINE_SUSPENDED) completion.resumeWith(Result.success(outcome))
    }

    operator fun invoke(result: Any?): Any? {
        this.result = result
        // The OR keeps the low bits and raises the sign bit; e.g. label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return activity::atualizaVendedores.startCoroutineUninterceptedOrReturn(this)
    }
}
