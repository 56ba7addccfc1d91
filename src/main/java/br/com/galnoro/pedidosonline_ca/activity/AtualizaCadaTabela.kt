/*
 * Runs the start-up sync of InicialActivity's local tables as one suspend function of twelve fixed
 * steps, from Empresa to Vendedores. Each step checks connectivity, sets textMensagemStatus and
 * calls one of the activity's atualiza methods, which reports success as a Boolean. The atualiza
 * calls run on the caller's dispatcher, while every view change and activity call is wrapped in
 * withContext(Dispatchers.Main). A step that stops partway leaves the earlier tables refreshed and
 * never starts the later ones. One private helper, shared by every failure branch, hides
 * progressApi before handing back to verificaTabelasApp.
 */
package br.com.galnoro.pedidosonline_ca.activity

import android.content.Intent
import android.view.View
import br.com.galnoro.pedidosonline_ca.helper.Connection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the local tables one after another, in the order below. Before each table, a lost
 * connection hands over to verificaTabelasApp and ends the sync; so does a table whose update
 * fails. Once every table is done, login opens. UI steps run on the main thread.
 */
internal suspend fun atualizaCadaTabela(activity: InicialActivity) {
    // Empresa
    if (!Connection.isConnected(activity)) {
        // This offline branch does not hide progressApi itself, so what the screen shows next is
        // up to verificaTabelasApp.
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        // Returning here ends the whole sync, so no later table is attempted once the network is
        // gone.
        return
    }
    // The text is set before the atualiza call, so it names the table while that call runs.
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Empresa..." }
    if (!activity.atualizaEmpresa()) {
        // This differs from the offline branch only in hiding progressApi first; both end in
        // verificaTabelasApp on Main.
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Clientes
    if (!Connection.isConnected(activity)) {
        // Connectivity is read again before every table, because the previous update may last long
        // enough for the network to drop; each check sees only that moment's state.
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        return
    }
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Clientes..." }
    // A false result stops the sync, so Contatos and every table after it stay as they were.
    if (!activity.atualizaClientes()) {
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Contatos
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        return
    }
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Contatos..." }
    if (!activity.atualizaContatos()) {
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Estoque
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        return
    }
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Estoque..." }
    if (!activity.atualizaEstoque()) {
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Familia
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        return
    }
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Familia..." }
    if (!activity.atualizaFamilias()) {
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Produtos
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        return
    }
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Produtos..." }
    // Produtos runs only after Empresa, Clientes, Contatos, Estoque and Familia have all returned
    // true in this call.
    if (!activity.atualizaProdutos()) {
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Produtos vendidos
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        return
    }
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Produtos Vendidos..." }
    if (!activity.atualizaProdutosVendidos()) {
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Tipo de contatos
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        return
    }
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Tipo de Contatos..." }
    // Each status string is fixed per step, so a new table needs its own block with its own text,
    // connection check and failure branch.
    if (!activity.atualizaTipoContatos()) {
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Tipo de pagamento
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        return
    }
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Tipo de Pagamentos..." }
    if (!activity.atualizaTipoPagamento()) {
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Usuarios
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        return
    }
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Usuarios..." }
    if (!activity.atualizaUsuarios()) {
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Vendas
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        return
    }
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Vendas..." }
    if (!activity.atualizaVendas()) {
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Vendedores
    if (!Connection.isConnected(activity)) {
        withContext(Dispatchers.Main) { activity.verificaTabelasApp() }
        return
    }
    withContext(Dispatchers.Main) { activity.binding.textMensagemStatus.text = "Verificando Vendedores..." }
    // Vendedores is the last step; a failure here still leaves all eleven earlier tables
    // refreshed.
    if (!activity.atualizaVendedores()) {
        withContext(Dispatchers.Main) { activity.escondeProgressoEVerificaTabelas() }
        return
    }

    // Every table is up to date, so login opens.
    withContext(Dispatchers.Main) {
        // Reached only when all twelve connectivity checks passed and all twelve atualiza calls
        // returned true.
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        // finishAffinity closes this activity and the ones below it in the task, so Back from
        // login cannot return to the sync screen.
        activity.finishAffinity()
    }
}

/**
 * Ends the sync after a failed table: hides the progress bar, then checks the stored tables, so
 * any bar that verificaTabelasApp shows is kept.
 */
private fun InicialActivity.escondeProgressoEVerificaTabelas() {
    binding.progressApi.visibility = View.GONE //Esconde a barra de progresso
    verificaTabelasApp()
}
