package br.com.galnoro.pedidosonline_ca.activity

import android.view.View

/**
 * Hide first, then check, matching atualizaTabelasApp21.
 */
internal fun InicialActivity.atualizaTabelasApp3() {
    binding.progressApi.visibility = View.GONE //Esconde a barra de progresso

    // Calling this before hiding would override any bar it shows.
    verificaTabelasApp()
}
