package br.com.galnoro.pedidosonline_ca.activity

/**
 * Sets only the status text and continues no further.
 */
internal fun InicialActivity.atualizaTabelasApp32() {
    binding.textMensagemStatus.text = "Verificando Vendas..."
}
