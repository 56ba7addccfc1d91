package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only calls verificaTabelasApp; the label keeps whatever text the previous step set.
 */
fun InicialActivity.etapaVerificaTabelas19() {
    verificaTabelasApp()
}
