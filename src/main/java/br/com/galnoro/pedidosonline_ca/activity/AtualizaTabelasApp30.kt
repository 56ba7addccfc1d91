package br.com.galnoro.pedidosonline_ca.activity

import android.view.View

/**
 * Hides the progress bar before calling verificaTabelasApp, like atualizaTabelasApp3.
 */
internal fun InicialActivity.atualizaTabelasApp30() {
    binding.progressApi.visibility = View.GONE //Esconde a barra de progresso

    // Runs last, so the bar state it sets is kept.
    verificaTabelasApp()
}
