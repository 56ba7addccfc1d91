package br.com.galnoro.pedidosonline_ca.activity

import android.view.View

fun InicialActivity.etapaFinalizaProgresso15() {
    // Hiding comes first, so the bar is already invisible when verificaTabelasApp starts.
    binding.progressApi.visibility = View.GONE
    verificaTabelasApp()
}
