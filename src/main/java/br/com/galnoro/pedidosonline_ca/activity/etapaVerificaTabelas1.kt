package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only calls verificaTabelasApp; it changes neither the status label nor the progress bar.
 */
fun InicialActivity.etapaVerificaTabelas1() {
    verificaTabelasApp()
}
