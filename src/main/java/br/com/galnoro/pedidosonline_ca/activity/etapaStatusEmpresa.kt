package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only sets the label text; no check or verificaTabelasApp call happens here.
 */
fun InicialActivity.etapaStatusEmpresa() {
    binding.textMensagemStatus.text = "Verificando Empresa..."
}
