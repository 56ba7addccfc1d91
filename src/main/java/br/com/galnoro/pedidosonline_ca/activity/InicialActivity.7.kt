package br.com.galnoro.pedidosonline_ca.activity

import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.api.TipoPagamentoHelper
import br.com.galnoro.pedidosonline_ca.database.TipoPagamentoDAO
import br.com.galnoro.pedidosonline_ca.model.Registro
import br.com.galnoro.pedidosonline_ca.model.TipoPagamentoGetItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Refreshes the payment types from the server into the local database.
// The helpers that the withContext blocks call are declared elsewhere in the class.
class InicialActivity : AppCompatActivity() {

    private var registroLocal: Registro? = null

    // Returns false only when the full download fails or comes back empty
    private suspend fun atualizaTipoPagamento():Boolean {
        // Starts at 1 so the first item is reported to atualizaPagamentoItem as 1; it is
        // incremented after each item is written.
        var sequencia = 1
        val mContext = applicationContext
        val db = TipoPagamentoDAO(mContext)

        val listaData = db.listar(null, true)

        // Only a single returned row supplies a since-date; with zero or several rows the else
        // branch downloads the full list.
        if( listaData.size == 1 ) {
            var localizado: TipoPagamentoGetItem?

            // Asks for changes since the last local update before downloading the full list
            localizado = TipoPagamentoHelper.getTipoPagamento(registroLocal?.cnpj ?: "", registroLocal?.token ?: "", "", listaData[0].data_alteracao)?.get(0)
            // A successful, non-empty change set triggers a full re-download; an empty or failed
            // change check returns true without touching the table.
            if( localizado?.status.equals("sucesso") && localizado?.tipo_pagamento?.size!! > 0 ) {
                localizado = TipoPagamentoHelper.getTipoPagamento(registroLocal?.cnpj ?: "", registroLocal?.token ?: "")?.get(0)
                if (localizado?.status.equals("sucesso") && localizado?.tipo_pagamento!!.size > 0) {

                    // The two UI callbacks run on Main, while the database writes stay on the
                    // caller's dispatcher.
                    withContext(Dispatchers.Main) {
                        sincronizaPagamentoRemoto( this@InicialActivity, localizado )
                    }

                    localizado?.tipo_pagamento?.forEach { item ->

                        withContext(Dispatchers.Main) {
                            atualizaPagamentoItem( this@InicialActivity, sequencia, localizado )
                        }

                        db.atualizarTabela(item)
                        sequencia++
                    }
                    // Runs only after every downloaded item has been written, and receives the
                    // whole downloaded list.
                    db.inativarRegistros(localizado?.tipo_pagamento)
                    return true
                }
                else {
                    return false
                }
            }
            else {
                return true
            }
        }
        else {
            var localizado: TipoPagamentoGetItem?
            localizado = TipoPagamentoHelper.getTipoPagamento(registroLocal?.cnpj ?: "", registroLocal?.token ?: "")?.get(0)
            if (localizado?.status.equals("sucesso") && localizado?.tipo_pagamento!!.size > 0) {

                withContext(Dispatchers.Main) {
                    sincronizaPagamentoRemoto( this@InicialActivity, localizado )
                }

                localizado?.tipo_pagamento?.forEach { item ->

                    withContext(Dispatchers.Main) {
                        atualizaPagamentoItem( this@InicialActivity, sequencia, localizado )
                    }

                    db.atualizarTabela(item)
                    sequencia++
                }
                return true
            }
            else {
                return false
            }

        }

    }



}
