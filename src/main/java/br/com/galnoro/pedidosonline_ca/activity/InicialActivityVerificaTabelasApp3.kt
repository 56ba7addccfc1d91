package br.com.galnoro.pedidosonline_ca.activity

/**
 * Dialog callback that closes the activity and removes its task from recents.
 */
class InicialActivityVerificaTabelasApp3(
    private val activity: InicialActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.finishAndRemoveTask()
    }
}
