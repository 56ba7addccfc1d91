package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only calls verificaTabelasApp; the progress bar keeps its current visibility here.
 */
fun InicialActivity.etapaVerificaTabelas16() {
    verificaTabelasApp()
}
