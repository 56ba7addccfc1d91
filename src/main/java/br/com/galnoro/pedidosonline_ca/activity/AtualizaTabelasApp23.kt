package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only sets the status text; does not call verificaTabelasApp.
 */
internal fun InicialActivity.atualizaTabelasApp23() {
    binding.textMensagemStatus.text = "Verificando Tipo de Contatos..."
}
