package br.com.galnoro.pedidosonline_ca.activity

import android.content.Intent

/**
 * Dialog callback that opens login and finishes this activity, so Back cannot return to it.
 */
class InicialActivityVerificaTabelasApp1(
    private val activity: InicialActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }
}
