package br.com.galnoro.pedidosonline_ca.activity

/**
 * Calls verificaTabelasApp and leaves the progress bar as it is.
 */
internal fun InicialActivity.atualizaTabelasApp31() {
    verificaTabelasApp()
}
