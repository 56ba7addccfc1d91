package br.com.galnoro.pedidosonline_ca.activity

import androidx.core.view.isGone

internal suspend fun InicialActivity.atualizaTabelasAppStep36() {
    // Hides progressApi before handing control back to verificaTabelasApp.
    binding.progressApi.isGone = true
    verificaTabelasApp()
}
