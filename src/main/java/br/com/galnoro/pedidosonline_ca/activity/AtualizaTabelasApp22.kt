package br.com.galnoro.pedidosonline_ca.activity

/**
 * Leaves progress bar visibility unchanged before calling verificaTabelasApp.
 */
internal fun InicialActivity.atualizaTabelasApp22() {
    verificaTabelasApp()
}
