package br.com.galnoro.pedidosonline_ca.activity

import android.view.View
import br.com.galnoro.pedidosonline_ca.model.ClienteGetItem
import br.com.galnoro.pedidosonline_ca.model.ContatoGetItem
import br.com.galnoro.pedidosonline_ca.model.EmpresaGetItem
import br.com.galnoro.pedidosonline_ca.model.EstoqueGetItem
import br.com.galnoro.pedidosonline_ca.model.FamiliaGetItem
import br.com.galnoro.pedidosonline_ca.model.ProdutoGetItem
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendidoGetItem
import br.com.galnoro.pedidosonline_ca.model.TipoContatoGetItem
import br.com.galnoro.pedidosonline_ca.model.TipoPagamentoGetItem
import br.com.galnoro.pedidosonline_ca.model.UsuarioGetItem
import br.com.galnoro.pedidosonline_ca.model.VendaGetItem
import br.com.galnoro.pedidosonline_ca.model.VendedorGetItem

// The start-up sync's screen updates, run on the main thread. Each table has two: ...Progresso
// swaps progressApi for progressUpdate, whose max is the size of the list received, and
// ...Texto shows the 1-based position of the row being saved. With no list loaded the max falls
// back to 100 (an empty list gives 0) and the total prints as "null", e.g.
// "Atualizando clientes: 3 / null". ProgressBar clamps progress to max.

internal fun InicialActivity.atualizaEmpresaProgresso(empresaAPI: EmpresaGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = empresaAPI?.empresa?.size ?: 100
}

internal fun InicialActivity.atualizaEmpresaTexto(contador: Int, empresaAPI: EmpresaGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando empresa: $contador / ${empresaAPI?.empresa?.size}"
}

internal fun InicialActivity.atualizaClientesProgresso(clientesAPI: ClienteGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = clientesAPI?.clientes?.size ?: 100
}

internal fun InicialActivity.atualizaClientesTexto(contador: Int, clientesAPI: ClienteGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando clientes: $contador / ${clientesAPI?.clientes?.size}"
}

internal fun InicialActivity.atualizaContatosProgresso(contatosAPI: ContatoGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = contatosAPI?.contatos?.size ?: 100
}

internal fun InicialActivity.atualizaContatosTexto(contador: Int, contatosAPI: ContatoGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando contatos: $contador / ${contatosAPI?.contatos?.size}"
}

internal fun InicialActivity.atualizaEstoqueProgresso(estoqueAPI: EstoqueGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = estoqueAPI?.estoque?.size ?: 100
}

internal fun InicialActivity.atualizaEstoqueTexto(contador: Int, estoqueAPI: EstoqueGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando Estoque: $contador / ${estoqueAPI?.estoque?.size}"
}

internal fun InicialActivity.atualizaFamiliasProgresso(familiaAPI: FamiliaGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = familiaAPI?.familias?.size ?: 100
}

internal fun InicialActivity.atualizaFamiliasTexto(contador: Int, familiaAPI: FamiliaGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando vendedores: $contador / ${familiaAPI?.familias?.size}"
}

internal fun InicialActivity.atualizaProdutosProgresso(produtoAPI: ProdutoGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = produtoAPI?.produtos?.size ?: 100
}

internal fun InicialActivity.atualizaProdutosTexto(contador: Int, produtoAPI: ProdutoGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando produtos: $contador / ${produtoAPI?.produtos?.size}"
}

internal fun InicialActivity.atualizaProdutosVendidosProgresso(produtoVendidoAPI: ProdutoVendidoGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = produtoVendidoAPI?.produtos_vendidos?.size ?: 100
}

internal fun InicialActivity.atualizaProdutosVendidosTexto(contador: Int, produtoVendidoAPI: ProdutoVendidoGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando produtos vendidos: $contador / ${produtoVendidoAPI?.produtos_vendidos?.size}"
}

internal fun InicialActivity.atualizaTipoContatosProgresso(tipoContatosAPI: TipoContatoGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = tipoContatosAPI?.tipo_contatos?.size ?: 100
}

internal fun InicialActivity.atualizaTipoContatosTexto(contador: Int, tipoContatosAPI: TipoContatoGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando tipo de contatos: $contador / ${tipoContatosAPI?.tipo_contatos?.size}"
}

internal fun InicialActivity.atualizaTipoPagamentoProgresso(tipoPagamentoAPI: TipoPagamentoGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = tipoPagamentoAPI?.tipo_pagamento?.size ?: 100
}

internal fun InicialActivity.atualizaTipoPagamentoTexto(contador: Int, tipoPagamentoAPI: TipoPagamentoGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando usuarios: $contador / ${tipoPagamentoAPI?.tipo_pagamento?.size}"
}

internal fun InicialActivity.atualizaUsuariosProgresso(usuarioAPI: UsuarioGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = usuarioAPI?.usuarios?.size ?: 100
}

internal fun InicialActivity.atualizaUsuariosTexto(contador: Int, usuarioAPI: UsuarioGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando usuarios: $contador / ${usuarioAPI?.usuarios?.size}"
}

internal fun InicialActivity.atualizaVendasProgresso(vendaAPI: VendaGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = vendaAPI?.vendas?.size ?: 100
}

internal fun InicialActivity.atualizaVendasTexto(contador: Int, vendaAPI: VendaGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando vendas: $contador / ${vendaAPI?.vendas?.size}"
}

internal fun InicialActivity.atualizaVendedoresProgresso(vendedorAPI: VendedorGetItem?) {
    binding.progressApi.visibility = View.GONE
    binding.progressUpdate.visibility = View.VISIBLE
    binding.progressUpdate.max = vendedorAPI?.vendedores?.size ?: 100
}

internal fun InicialActivity.atualizaVendedoresTexto(contador: Int, vendedorAPI: VendedorGetItem?) {
    binding.progressUpdate.progress = contador
    binding.textMensagemStatus.text =
        "Atualizando vendedores: $contador / ${vendedorAPI?.vendedores?.size}"
}
