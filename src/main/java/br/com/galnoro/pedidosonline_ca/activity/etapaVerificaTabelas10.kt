package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only calls verificaTabelasApp; the status text and progress bar stay as they are.
 */
fun InicialActivity.etapaVerificaTabelas10() {
    verificaTabelasApp()
}
