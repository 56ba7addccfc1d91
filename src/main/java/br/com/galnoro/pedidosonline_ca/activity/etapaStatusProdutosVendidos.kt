package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only replaces the label text; the previous message is simply overwritten.
 */
fun InicialActivity.etapaStatusProdutosVendidos() {
    binding.textMensagemStatus.text = "Verificando Produtos Vendidos..."
}
