package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only sets the status label; does not call verificaTabelasApp.
 */
internal suspend fun InicialActivity.atualizaTabelasAppStep8() {
    binding.textMensagemStatus.text = "Verificando Contatos..."
}
