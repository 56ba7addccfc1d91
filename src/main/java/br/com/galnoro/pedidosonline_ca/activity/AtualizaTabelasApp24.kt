package br.com.galnoro.pedidosonline_ca.activity

import android.view.View

/**
 * Same steps as atualizaTabelasApp21: hide the bar, then check the tables.
 */
internal fun InicialActivity.atualizaTabelasApp24() {
    binding.progressApi.visibility = View.GONE //Esconde a barra de progresso

    // Called last, so any bar change inside it is kept.
    verificaTabelasApp()
}
