package br.com.galnoro.pedidosonline_ca.activity

import android.content.Intent

suspend fun InicialActivity.atualizaTabelasAppStep37() {
    startActivity(Intent(this, LoginActivity::class.java))
    // Runs after startActivity, so Back from LoginActivity cannot return to these screens.
    finishAffinity()
}
