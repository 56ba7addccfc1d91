package br.com.galnoro.pedidosonline_ca.activity

/**
 * Calls verificaTabelasApp without hiding progressApi, leaving its visibility unchanged.
 */
private suspend fun InicialActivity.atualizaTabelasAppStep34() {
    verificaTabelasApp()
}
