/*
 * Wraps the activity's finishAndRemoveTask call as a no-argument function value.
 */
package br.com.galnoro.pedidosonline_ca.activity

internal class FinishAndRemoveTask(
    private val activity: InicialActivity
) : () -> Unit {
    override operator fun invoke() {
        activity.finishAndRemoveTask()
    }
}
