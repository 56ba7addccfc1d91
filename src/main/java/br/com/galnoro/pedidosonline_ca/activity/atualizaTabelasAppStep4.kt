package br.com.galnoro.pedidosonline_ca.activity

/**
 * Calls verificaTabelasApp without hiding progressApi, leaving its visibility unchanged.
 */
internal suspend fun InicialActivity.atualizaTabelasAppStep4() {
    verificaTabelasApp()
}
