package br.com.galnoro.pedidosonline_ca.activity

import android.view.View
import br.com.galnoro.pedidosonline_ca.model.ContatoGetItem
import kotlin.jvm.internal.Ref

internal fun InicialActivity.atualizaContatosProgresso(contatosAPI: Ref.ObjectRef<ContatoGetItem?>) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE

    // Max is 100 when no contact list is loaded, and 0 for an empty list.
    binding.progressUpdate.max = contatosAPI.element?.contatos?.size ?: 100
}
