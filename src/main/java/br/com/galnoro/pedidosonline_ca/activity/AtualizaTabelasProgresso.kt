package br.com.galnoro.pedidosonline_ca.activity

import android.view.View

// The start-up sync's screen updates, run on the main thread. atualizaProgresso swaps progressApi
// for progressUpdate, whose max is the size of the list received; atualizaTextoProgresso shows the
// 1-based position of the row being saved. With no list loaded the max falls back to 100 (an empty
// list gives 0) and the total prints as "null", e.g. "Atualizando clientes: 3 / null".
// ProgressBar clamps progress to max.

internal fun InicialActivity.atualizaProgresso(total: Int?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = total ?: 100
}

internal fun InicialActivity.atualizaTextoProgresso(tabela: String, contador: Int, total: Int?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text = "Atualizando $tabela: $contador / $total"
}
