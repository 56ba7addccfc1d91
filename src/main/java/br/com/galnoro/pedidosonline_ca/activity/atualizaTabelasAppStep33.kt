package br.com.galnoro.pedidosonline_ca.activity

import android.view.View

internal suspend fun InicialActivity.atualizaTabelasAppStep33() {
    // Hides progressApi before handing control back to verificaTabelasApp.
    binding.progressApi.visibility = View.GONE
    verificaTabelasApp()
}
