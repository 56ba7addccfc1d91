package br.com.galnoro.pedidosonline_ca.activity

internal class VerificaTabelasAppAction(
    private val activity: InicialActivity
) {
    operator fun invoke() {
        // Delegates to the activity and keeps no state of its own.
        activity.verificaTabelasApp()
    }
}
