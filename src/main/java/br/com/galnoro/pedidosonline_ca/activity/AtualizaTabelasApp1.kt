package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.helper.Connection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the local tables one after another, in the order of the numbered steps. Before each
 * table, a lost connection hands over to verificaTabelasApp and ends the sync; so does a table whose
 * update fails. Once every table is done, login opens. UI steps run on the main thread.
 */
internal suspend fun atualizaTabelasApp1(activity: InicialActivity) {
    // Empresa: steps 1 to 3
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.etapaVerificaTabelas1() }
        return
    }
    withContext(Dispatchers.Main) { activity.etapaStatusEmpresa() }
    if (!activity.atualizaEmpresa()) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasApp3() }
        return
    }

    // Clientes: steps 4 to 6
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasAppStep4() }
        return
    }
    withContext(Dispatchers.Main) { activity.atualizaTabelasAppStep5() }
    if (!activity.atualizaClientes()) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasAppStep6() }
        return
    }

    // Contatos: steps 7 to 9
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasAppStep7() }
        return
    }
    withContext(Dispatchers.Main) { activity.atualizaTabelasAppStep8() }
    if (!activity.atualizaContatos()) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasAppStep9() }
        return
    }

    // Estoque: steps 10 to 12
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.etapaVerificaTabelas10() }
        return
    }
    withContext(Dispatchers.Main) { activity.etapaStatusEstoque() }
    if (!activity.atualizaEstoque()) {
        withContext(Dispatchers.Main) { activity.etapaFinalizaProgresso12() }
        return
    }

    // Familia: steps 13 to 15
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.etapaVerificaTabelas13() }
        return
    }
    withContext(Dispatchers.Main) { activity.etapaStatusFamilia() }
    if (!activity.atualizaFamilias()) {
        withContext(Dispatchers.Main) { activity.etapaFinalizaProgresso15() }
        return
    }

    // Produtos: steps 16 to 18
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.etapaVerificaTabelas16() }
        return
    }
    withContext(Dispatchers.Main) { activity.etapaStatusProdutos() }
    if (!activity.atualizaProdutos()) {
        withContext(Dispatchers.Main) { activity.etapaFinalizaProgresso18() }
        return
    }

    // Produtos vendidos: steps 19 to 21
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.etapaVerificaTabelas19() }
        return
    }
    withContext(Dispatchers.Main) { activity.etapaStatusProdutosVendidos() }
    if (!activity.atualizaProdutosVendidos()) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasApp21() }
        return
    }

    // Tipo de contatos: steps 22 to 24
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasApp22() }
        return
    }
    withContext(Dispatchers.Main) { activity.atualizaTabelasApp23() }
    if (!activity.atualizaTipoContatos()) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasApp24() }
        return
    }

    // Tipo de pagamento: steps 25 to 27
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasApp25() }
        return
    }
    withContext(Dispatchers.Main) { activity.atualizaTabelasApp26() }
    if (!activity.atualizaTipoPagamento()) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasApp27() }
        return
    }

    // Usuarios: steps 28 to 30
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasApp28() }
        return
    }
    withContext(Dispatchers.Main) { activity.atualizaTabelasApp29() }
    if (!activity.atualizaUsuarios()) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasApp30() }
        return
    }

    // Vendas: steps 31 to 33
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasApp31() }
        return
    }
    withContext(Dispatchers.Main) { activity.atualizaTabelasApp32() }
    if (!activity.atualizaVendas()) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasAppStep33() }
        return
    }

    // Vendedores: steps 34 to 36
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasAppStep34() }
        return
    }
    withContext(Dispatchers.Main) { activity.atualizaTabelasAppStep35() }
    if (!activity.atualizaVendedores()) {
        withContext(Dispatchers.Main) { activity.atualizaTabelasAppStep36() }
        return
    }

    // Step 37: every table is up to date, so login opens.
    withContext(Dispatchers.Main) { activity.atualizaTabelasAppStep37() }
}
