package br.com.galnoro.pedidosonline_ca.activity

import android.view.View

/**
 * Hides the progress bar before calling verificaTabelasApp.
 */
internal fun InicialActivity.atualizaTabelasApp27() {
    binding.progressApi.visibility = View.GONE //Esconde a barra de progresso

    // Runs after the bar is hidden, so its own UI changes stay.
    verificaTabelasApp()
}
