package br.com.galnoro.pedidosonline_ca.activity

/**
 * Sets only the status message, with no further step.
 */
internal fun InicialActivity.atualizaTabelasApp26() {
    binding.textMensagemStatus.text = "Verificando Tipo de Pagamentos..."
}
