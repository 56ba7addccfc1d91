package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only sets the status label; does not call verificaTabelasApp.
 */
private suspend fun InicialActivity.atualizaTabelasAppStep8() {
    binding.textMensagemStatus.text = "Verificando Contatos..."
}
