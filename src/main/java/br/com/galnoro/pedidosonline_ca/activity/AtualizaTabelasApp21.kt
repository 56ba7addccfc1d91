package br.com.galnoro.pedidosonline_ca.activity

import android.view.View

/**
 * Hides the progress bar, then moves on to verificaTabelasApp.
 */
internal fun InicialActivity.atualizaTabelasApp21() {
    binding.progressApi.visibility = View.GONE //Esconde a barra de progresso

    // Runs after hiding, so verificaTabelasApp may show the bar again.
    verificaTabelasApp()
}
