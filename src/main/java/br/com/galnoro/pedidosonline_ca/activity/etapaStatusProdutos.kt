package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only sets the label; nothing here starts or ends any check.
 */
fun InicialActivity.etapaStatusProdutos() {
    binding.textMensagemStatus.text = "Verificando Produtos..."
}
