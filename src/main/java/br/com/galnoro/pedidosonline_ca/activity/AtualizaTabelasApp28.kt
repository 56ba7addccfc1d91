package br.com.galnoro.pedidosonline_ca.activity

/**
 * No UI change here; only calls verificaTabelasApp.
 */
internal fun InicialActivity.atualizaTabelasApp28() {
    verificaTabelasApp()
}
