package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only calls verificaTabelasApp; no label or progress change happens in this step.
 */
fun InicialActivity.etapaVerificaTabelas13() {
    verificaTabelasApp()
}
