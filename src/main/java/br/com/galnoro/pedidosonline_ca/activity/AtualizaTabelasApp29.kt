package br.com.galnoro.pedidosonline_ca.activity

/**
 * Only updates the status text; verificaTabelasApp is not called.
 */
internal fun InicialActivity.atualizaTabelasApp29() {
    binding.textMensagemStatus.text = "Verificando Usuarios..."
}
