package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.model.ContatoGetItem
import kotlin.jvm.internal.Ref

internal fun InicialActivity.atualizaContatosTexto(
    contador: Ref.IntRef,
    contatosAPI: Ref.ObjectRef<ContatoGetItem?>
) {
    binding.progressUpdate.progress = contador.element
    // With no list loaded the total prints as "null", e.g. "Atualizando contatos: 3 / null".
    binding.textMensagemStatus.text =
        "Atualizando contatos: ${contador.element} / ${contatosAPI.element?.contatos?.size}"
}
