package br.com.galnoro.pedidosonline_ca.activity

import android.view.View

fun InicialActivity.etapaFinalizaProgresso12() {
    // The bar is hidden before verificaTabelasApp runs, so it is already gone by then.
    binding.progressApi.visibility = View.GONE
    verificaTabelasApp()
}
