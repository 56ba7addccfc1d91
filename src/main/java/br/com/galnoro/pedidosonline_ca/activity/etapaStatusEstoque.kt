package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only updates the label; the progress bar visibility is left unchanged here.
 */
fun InicialActivity.etapaStatusEstoque() {
    binding.textMensagemStatus.text = "Verificando Estoque..."
}
