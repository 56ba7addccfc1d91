package br.com.galnoro.pedidosonline_ca.activity

/**
 * Calls verificaTabelasApp without touching the progress bar.
 */
internal fun InicialActivity.atualizaTabelasApp25() {
    verificaTabelasApp()
}
