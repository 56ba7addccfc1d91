package br.com.galnoro.pedidosonline_ca.activity

import androidx.core.view.isGone
import androidx.core.view.isVisible

import br.com.galnoro.pedidosonline_ca.model.TipoContatoGetItem

import kotlin.jvm.internal.Ref

/**
 * Swaps progressApi for progressUpdate, whose max is the contact-type count; for example, 12 items
 * give 12.
 */
suspend fun InicialActivity.atualizaTipoContatosStep2(tipoContatosAPI: Ref.ObjectRef<TipoContatoGetItem?>) {
    binding.progressApi.isGone = true
    binding.progressUpdate.isVisible = true
    // Falls back to 100 when the API returned no list
    binding.progressUpdate.max = tipoContatosAPI.element?.tipo_contatos?.size ?: 100
}
