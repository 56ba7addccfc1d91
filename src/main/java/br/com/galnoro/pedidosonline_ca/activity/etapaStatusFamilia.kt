package br.com.galnoro.pedidosonline_ca.activity

/**
 * Sets the label text only and does not call verificaTabelasApp itself.
 */
fun InicialActivity.etapaStatusFamilia() {
    binding.textMensagemStatus.text = "Verificando Familia..."
}
