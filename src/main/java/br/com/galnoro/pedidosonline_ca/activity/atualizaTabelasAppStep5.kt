package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only sets the status label; does not call verificaTabelasApp.
 */
internal suspend fun InicialActivity.atualizaTabelasAppStep5() {
    binding.textMensagemStatus.text = "Verificando Clientes..."
}
