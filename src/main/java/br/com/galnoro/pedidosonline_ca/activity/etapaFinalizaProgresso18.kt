package br.com.galnoro.pedidosonline_ca.activity

import android.view.View

fun InicialActivity.etapaFinalizaProgresso18() {
    // The progress bar is set GONE before verificaTabelasApp is called, not after.
    binding.progressApi.visibility = View.GONE
    verificaTabelasApp()
}
