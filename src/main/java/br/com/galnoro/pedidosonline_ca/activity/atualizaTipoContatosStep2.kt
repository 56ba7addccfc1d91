package br.com.galnoro.pedidosonline_ca.activity

import android.view.View

import br.com.galnoro.pedidosonline_ca.model.TipoContatoGetItem

import kotlin.jvm.internal.Ref

/**
 * Swaps progressApi for progressUpdate, whose max is the contact-type count; for example, 12 items
 * give 12.
 */
suspend fun InicialActivity.atualizaTipoContatosStep2(tipoContatosAPI: Ref.ObjectRef<TipoContatoGetItem?>) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    // Falls back to 100 when the API returned no list
    binding.progressUpdate.max = tipoContatosAPI.element?.tipo_contatos?.size ?: 100
}
