/*
 * Startup screen that routes the user according to the registration stored on the device, and
 * refreshes the local database from the remote service. onCreate caches that registration in
 * registroLocal and then calls verificaRegistroApp, which has four outcomes: no registration opens
 * RegistroActivity; online with today before the registration date runs verificaRegistroAppLocal;
 * online otherwise runs atualizaTabelasApp; offline runs verificaTabelasApp. Each atualiza*
 * suspend method follows one pattern. It reads the local table, takes data_alteracao from row 0 as
 * a cutoff, calls a helper with cnpj and token from registroLocal and requires status "sucesso".
 * It then reports progress on the main thread and writes each returned row through the table's
 * DAO.
 */
package br.com.galnoro.pedidosonline_ca.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.api.ClienteHelper
import br.com.galnoro.pedidosonline_ca.api.ContatosHelper
import br.com.galnoro.pedidosonline_ca.api.EmpresaHelper
import br.com.galnoro.pedidosonline_ca.api.EstoqueHelper
import br.com.galnoro.pedidosonline_ca.api.FamiliaHelper
import br.com.galnoro.pedidosonline_ca.api.ProdutoHelper
import br.com.galnoro.pedidosonline_ca.api.ProdutoVendidoHelper
import br.com.galnoro.pedidosonline_ca.api.TipoContatoHelper
import br.com.galnoro.pedidosonline_ca.api.TipoPagamentoHelper
import br.com.galnoro.pedidosonline_ca.api.UsuarioHelper
import br.com.galnoro.pedidosonline_ca.api.VendaHelper
import br.com.galnoro.pedidosonline_ca.api.VendedorHelper
import br.com.galnoro.pedidosonline_ca.databinding.ActivityInicialBinding
import br.com.galnoro.pedidosonline_ca.database.ClienteDAO
import br.com.galnoro.pedidosonline_ca.database.ContatoDAO
import br.com.galnoro.pedidosonline_ca.database.EmpresaDAO
import br.com.galnoro.pedidosonline_ca.database.EstoqueDAO
import br.com.galnoro.pedidosonline_ca.database.FamiliaDAO
import br.com.galnoro.pedidosonline_ca.database.ProdutoDAO
import br.com.galnoro.pedidosonline_ca.database.ProdutoVendidoDAO
import br.com.galnoro.pedidosonline_ca.database.RegistroDAO
import br.com.galnoro.pedidosonline_ca.database.TipoContatoDAO
import br.com.galnoro.pedidosonline_ca.database.TipoPagamentoDAO
import br.com.galnoro.pedidosonline_ca.database.UsuarioDAO
import br.com.galnoro.pedidosonline_ca.database.VendaDAO
import br.com.galnoro.pedidosonline_ca.database.VendedorDAO
import br.com.galnoro.pedidosonline_ca.helper.Connection
import br.com.galnoro.pedidosonline_ca.helper.Mensagens
import br.com.galnoro.pedidosonline_ca.model.EmpresaGetItem
import br.com.galnoro.pedidosonline_ca.model.EstoqueGetItem
import br.com.galnoro.pedidosonline_ca.model.FamiliaGetItem
import br.com.galnoro.pedidosonline_ca.model.Produto
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendidoGetItem
import br.com.galnoro.pedidosonline_ca.model.Registro
import br.com.galnoro.pedidosonline_ca.model.TipoContatoGetItem
import br.com.galnoro.pedidosonline_ca.model.TipoPagamentoGetItem
import br.com.galnoro.pedidosonline_ca.model.Usuario
import br.com.galnoro.pedidosonline_ca.model.UsuarioGetItem
import br.com.galnoro.pedidosonline_ca.model.VendaGetItem
import br.com.galnoro.pedidosonline_ca.model.VendedorGetItem
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InicialActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later view access
     * hits the hierarchy that is actually on screen.
     */
    internal val binding by lazy {
        ActivityInicialBinding.inflate(layoutInflater)
    }

    /**
     * Uses applicationContext, so the DAO does not hold a reference to this activity.
     */
    internal val registroDAO by lazy {
        RegistroDAO(applicationContext)
    }

    //dados locais de registro dos pedidos
    private var registroLocal : Registro? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Locks the screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Read once here and shared by every atualiza* method, which take cnpj and token from it.
        // It must be set before verificaRegistroApp starts any sync; otherwise every request goes
        // out with empty cnpj and token.
        registroLocal = registroDAO.listar()
        verificaRegistroApp()
    }

    /**
     * Reads the registration again instead of using registroLocal, then picks exactly one of four
     * branches. Only the branch that finds no registration finishes this activity directly.
     */
    private fun verificaRegistroApp() {
        val registro = registroDAO.listar()

        // With no stored registration nothing else can run, because every request needs the
        // registration's cnpj and token. finish() keeps Back from returning here, and return skips
        // the connection checks.
        if (registro == null){
            startActivity(Intent(this, RegistroActivity::class.java))
            finish()
            return
        }

        // Connection.isConnected decides between the online paths and the offline check of local
        // tables.
        if (Connection.isConnected(this)) {
            // LocalDate.parse accepts only the ISO year-month-day form, so any other stored format
            // throws DateTimeParseException on the main thread.
            val dataRegistro: LocalDate = java.time.LocalDate.parse("${registro.dataRegistro}")
            val dataAtual: LocalDateTime = java.time.LocalDateTime.now()
            // Compares dates only, ignoring the time of day. When today equals the registration
            // date, isBefore is false, so the app goes straight to the table update, not to the
            // registration check.
            if (dataAtual.toLocalDate().isBefore(dataRegistro)) {
                binding.progressApi.visibility = View.VISIBLE
                binding.textMensagemStatus.text = "Verificando Registro"

                // The check is started in a new scope on Dispatchers.IO so the network call stays
                // off the main thread. The progress views were made visible just before this.
                CoroutineScope(Dispatchers.IO).launch {
                    verificaRegistroAppLocal(registro)
                }
            }else{
                atualizaTabelasApp()
            }
        } else {
             // Offline, the app can only go on if the local tables already hold data, so the
             // decision passes to verificaTabelasApp.
             verificaTabelasApp()
        }

    }

    /**
     * Decides whether the app may run offline. It loads seven local tables in full just to check
     * their sizes, then shows one of two dialogs.
     */
    internal fun verificaTabelasApp() {
        val usuarioDAO = UsuarioDAO(this)
        val usuarios = usuarioDAO.listar()

        val empresaDAO = EmpresaDAO(this)
        val empresa = empresaDAO.listar()

        val produtoDAO = ProdutoDAO(this)
        val produtos = produtoDAO.listar()

        val estoqueDAO = EstoqueDAO(this)
        val estoques = estoqueDAO.listar()

        val clienteDAO = ClienteDAO(this)
        val clientes = clienteDAO.listar()

        val tipoContatoDAO = TipoContatoDAO(this)
        val tipoContatos = tipoContatoDAO.listar()

        val vendedorDAO = VendedorDAO(this)
        val vendedores = vendedorDAO.listar()


        // All seven tables must have at least one row. A single empty table, for example no
        // vendedores, leads to the dialog that can only close the app. Families, contacts, payment
        // types, sales and sold products are not checked.
        if (empresa.size > 0 && usuarios.size > 0 && produtos.size > 0 && estoques.size > 0 && clientes.size > 0 && tipoContatos.size > 0 && vendedores.size > 0) {
            // The second lambda runs on "Fechar", and finishAndRemoveTask closes the task and
            // removes it from the recents list.
            Mensagens.alertConfirmacao(this, "Continuar", "Fechar", "ATENÇÃO", "Sem conexão com o servidor, seus dados podem estar desatualizados. \nDeseja continuar assim mesmo ?",
                {
                    // Opens login and finishes this activity, so Back cannot return to it.
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                },
                { finishAndRemoveTask() })
        } else {
            // The only button closes the app. The user has to reconnect and start again to fill
            // the tables.
            Mensagens.alertDialog(this, "ATENÇÃO", "Suas tabelas estão incompletas.\nVerifique sua conexão e tente novamente. Ao persistir o erro entre em contato com seu supervisor.",
                { finishAndRemoveTask() }
            )
        }
    }

    /**
     * Exposes Mensagens.alertDialog with this activity as the context, for code outside this
     * class.
     */
    internal fun enviarAlerta(titulo: String, mensagem: String, function: () -> Unit){
        Mensagens.alertDialog(this, titulo, mensagem, function)
    }

    /**
     * Must be called on the main thread because it changes views before starting the background
     * work.
     */
    internal fun atualizaTabelasApp(){
        binding.progressApi.visibility = View.VISIBLE
        binding.textVerificacoes.text = "Atualizando Banco de dados"

        // The activity itself is handed to atualizaCadaTabela, which runs on Dispatchers.IO.
        CoroutineScope(Dispatchers.IO).launch {
            atualizaCadaTabela(this@InicialActivity)
        }
    }

    /**
     * Callers must target API 26 or higher, as the annotation requires.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    internal suspend fun atualizaEmpresa(): Boolean {
        // 1-based position of the row being written, passed to atualizaTextoProgresso.
        var count: Int = 1

        val empresaDAO = EmpresaDAO(applicationContext)
        // Row 0 of this result supplies the data_alteracao cutoff for the second request.
        val empresaLocal = empresaDAO.listar("", true)
        var empresaAPI: EmpresaGetItem?

        //Primeira Atualizacao --------------------------------------------------------------------
        empresaAPI = EmpresaHelper.getEmpresa(registroLocal?.cnpj ?: "", registroLocal?.token ?: "", "")?.get(0)

        // Caso exista empresa local, consulta com a data de alteracao ------------------------------
        if (empresaLocal.isNotEmpty()) {
            // With local data, the full response from the request above is replaced, so only the
            // changes since row 0's data_alteracao are applied. Two requests are made in this
            // case.
            empresaAPI = EmpresaHelper.getEmpresa(registroLocal?.cnpj ?: "", registroLocal?.token ?: "", empresaLocal[0].data_alteracao)?.get(0)
        }

        // A null response and any status other than "sucesso" both fall into else and return
        // false. Nothing is written in that case.
        when(empresaAPI?.status) {
            "sucesso" -> {
                // The sync runs on IO, so each progress call hops to the main thread first.
                withContext(Dispatchers.Main){
                    atualizaProgresso(empresaAPI?.empresa?.size)
                }

                // A null empresa list iterates nothing, and the method still returns true.
                for (empresa in empresaAPI?.empresa ?: emptyList()){
                    withContext(Dispatchers.Main) {
                        atualizaTextoProgresso("empresa", count, empresaAPI?.empresa?.size)
                    }
                    // The database write runs back on the IO coroutine, between the main-thread
                    // hops.
                    empresaDAO.atualizarTabela(empresa)
                    count++
                }
            }
            else -> {
                return false
            }
        }

        return true
    }

    // Refreshes the local client table; returns false when the service does not answer "sucesso".
    internal suspend fun atualizaClientes(): Boolean {
        // Counter reported to atualizaTextoProgresso: 1 for the first client, incremented after
        // each write.
        var i = 1
        val clientesDAO = ClienteDAO(applicationContext)
        val clientesLocal = clientesDAO.listar(data_alteracao = true)
        // The full list is always requested, but it is used only when the local table is empty.
        val todosClientes = ClienteHelper.getClientes(registroLocal?.cnpj ?: "", registroLocal?.token ?: "")?.get(0)
        // With local data present, only the clients changed since the newest local one are requested.
        val clientesAPI = if (clientesLocal.isEmpty()) {
            todosClientes
        } else {
            // The third argument is left empty and the cutoff date goes in the fourth.
            ClienteHelper.getClientes(registroLocal?.cnpj ?: "", registroLocal?.token ?: "", "", clientesLocal[0].data_alteracao)?.get(0)
        }
        // A null response also fails this comparison, so the method returns false before touching
        // the table.
        if (clientesAPI?.status != "sucesso") {
            return false
        }
        withContext(Dispatchers.Main) {
            atualizaProgresso(clientesAPI?.clientes?.size)
        }
        // A null client list returns true after atualizaProgresso has already received a null
        // size. Past this line, clientes is non-null.
        val clientes = clientesAPI.clientes ?: return true
        for (cliente in clientes) {
            withContext(Dispatchers.Main) {
                atualizaTextoProgresso("clientes", i, clientesAPI?.clientes?.size)
            }
            clientesDAO.atualizarTabela(cliente)
            i++
        }
        return true
    }

    // Refreshes the local contact table; returns false when the service does not answer "sucesso".
    internal suspend fun atualizaContatos(): Boolean {
        var i = 1
        val contatosDAO = ContatoDAO(applicationContext)
        val contatosLocal = contatosDAO.listar(data_alteracao = true)
        // Makes one request only. The date argument is empty when the local table has no rows, and
        // otherwise is row 0's data_alteracao.
        val contatosAPI = ContatosHelper.getContatos(registroLocal?.cnpj ?: "", registroLocal?.token ?: "", "", if (contatosLocal.isEmpty()) "" else contatosLocal[0].data_alteracao)?.get(0)
        if (contatosAPI?.status != "sucesso") {
            return false
        }
        withContext(Dispatchers.Main) {
            atualizaProgresso(contatosAPI?.contatos?.size)
        }
        // A null contact list counts as success with nothing to write.
        val contatos = contatosAPI.contatos?: return true
        for (contato in contatos) {
            withContext(Dispatchers.Main) {
                atualizaTextoProgresso("contatos", i, contatosAPI?.contatos?.size)
            }
            contatosDAO.atualizarTabela(contato)
            i++
        }
        return true
    }

    /**
     * Same flow as the client sync, but the full or delta request is chosen before calling, so
     * only one request is made.
     */
    internal suspend fun atualizaEstoque(): Boolean {
        var iTabela = 1
        val estoqueDAO = EstoqueDAO(applicationContext)
        val registro = estoqueDAO.listar("", true)
        var estoqueRetorno: EstoqueGetItem? = null
        val cnpj: String = registroLocal?.cnpj ?: ""
        val token: String = registroLocal?.token ?: ""
        // An empty local table gets the full stock list. Otherwise row 0's data_alteracao becomes
        // the cutoff in the fourth argument.
        if (registro.size == 0) {
            estoqueRetorno = EstoqueHelper.getEstoque(cnpj, token)?.get(0)
        } else {
            val data = registro[0].data_alteracao
            estoqueRetorno = EstoqueHelper.getEstoque(cnpj, token, "", data)?.get(0)
        }
        // Any status other than "sucesso", or no response at all, returns false and leaves the
        // stock table unchanged.
        if (estoqueRetorno?.status != "sucesso") {
            // TODO: REGISTRAR LOG DE ATUALIZAÇÃO INCOMPLETA
            return false
        }
        withContext(Dispatchers.Main) {
            atualizaProgresso(estoqueRetorno?.estoque?.size)
        }
        // A missing stock list is reported as success without writing anything.
        val estoque = estoqueRetorno?.estoque ?: return true //TODO: REGISTRAR LOG/ATUALIZAÇÃO INCOMPLETA
        for (row in estoque) {
            withContext(Dispatchers.Main) {
                atualizaTextoProgresso("Estoque", iTabela, estoqueRetorno?.estoque?.size)
            }
            // Each row is written through a DAO built for that write.
            EstoqueDAO(applicationContext).atualizarTabela(row)
            iTabela++
        }
        return true
    }

    /**
     * Unlike the stock sync, this may clear the local table before writing what the service
     * returned.
     */
    internal suspend fun atualizaFamilias(): Boolean {
        var iTabela = 1
        val familiaDAO = FamiliaDAO(applicationContext)
        val registro = familiaDAO.listar("", true)
        var familiaRetorno: FamiliaGetItem?
        val cnpj = registroLocal?.cnpj ?: ""
        val token = registroLocal?.token ?: ""
        // The full list is always requested first and is replaced below when local rows exist.
        familiaRetorno = FamiliaHelper.getFamilia(cnpj, token)?.get(0)
        if (registro.isNotEmpty()) {
            val data = registro[0].data_alteracao
            familiaRetorno = FamiliaHelper.getFamilia(cnpj, token, "", data)?.get(0)
        }
        if (familiaRetorno?.status != "sucesso") {
            // TODO: REGISTRAR LOG DE ATUALIZAÇÃO INCOMPLETA
            return false
        }
        // When the response holds at least one família, the whole local table is dropped first.
        // Afterwards the table contains only the returned rows. An empty list leaves the table
        // untouched.
        if (familiaRetorno!!.familias!!.size > 0) {
            familiaDAO.dropTabela()
        }
        // atualizaProgresso gets the total; atualizaTextoProgresso then gets the 1-based position
        // for each row.
        withContext(Dispatchers.Main) {
            atualizaProgresso(familiaRetorno?.familias?.size)
        }
        familiaRetorno?.familias?.forEach { linha ->
            withContext(Dispatchers.Main) {
                atualizaTextoProgresso("vendedores", iTabela, familiaRetorno?.familias?.size)
            }
            // Rows are written one at a time after the progress text for that row is shown.
            familiaDAO.atualizarTabela(linha)
            iTabela++
        }
        return true
    }

    // Atualiza a tabela de produtos através dos registros obtidos da request GET de produtos
    suspend fun atualizaProdutos(): Boolean {
        // One DAO instance serves both the read of local products and every write.
        val produtosDAO = ProdutoDAO(applicationContext)

        // verifica se há produtos cadastrados
        val lista = produtosDAO.listar("", "", "", true)

        // obtém o cnpj e token no registro local
        val cnpj = (registroLocal?.cnpj ?: "")
        val token = (registroLocal?.token ?: "")

        //obtém todos os produtos ignorando a data de alteração (data vazia)
        val produtos = ProdutoHelper.getProdutos(cnpj, token, "","")
        // Full response, kept only when the local product table is empty.
        var produtoAPI = produtos?.get(0)

        // Se existir, mantém só os registros novos ou alterados
        if (!lista.isEmpty()) {
            val dataAlteracao = lista[0].data_alteracao
            // obtém apenas os novos e atualizados desde a data última alteração, sem ignorar a data
            val produtosNew = ProdutoHelper.getProdutos(cnpj, token, "", dataAlteracao)
            produtoAPI = produtosNew?.get(0)
        }

        // verifica o retorno e se não conseguiu ler o servidor retorna
        if (!produtoAPI?.status.equals("sucesso"))
            // String?.equals is null-safe, so a missing response or status gives false and the
            // method returns false.
            return false

        // mostra a resposta
        withContext(Dispatchers.Main) {
            atualizaProgresso(produtoAPI?.produtos?.size)
        }

        // Tratar a resposta
        val array: List<Produto>? = produtoAPI?.produtos ?: return true

        // Atualização no banco de dados
        var count = 1
        for (produto in array!!) {
            // Mostra o andamento da atualização
            withContext(Dispatchers.Main) {
                atualizaTextoProgresso("produtos", count, produtoAPI?.produtos?.size)
            }

            // Trata a inserção de registro no banco de dados
            produtosDAO.atualizarTabela(produto)

            // Incremented after the write, so the count shown for each product is its 1-based
            // position.
            count++
        }
        // finaliza tudo com sucesso
        return true
    }

    // Busca os produtos vendidos na API (a partir da última alteração local, se houver)
    // e grava cada um no banco local, atualizando a tela a cada item.
    suspend fun atualizaProdutosVendidos(): Boolean {
        var i = 1
        val produtosVendidosDAO = ProdutoVendidoDAO(applicationContext)
        // The fourth argument, true, is the flag this call shares with the other listar calls in
        // this class that supply row 0 for data_alteracao.
        val produtosVendidosLocal = produtosVendidosDAO.listar(
            "",
            "",
            "",
            true
        )
        var produtoVendidoAPI: ProdutoVendidoGetItem? = null

        // Three empty filters request every sold product. This result is used only when the local
        // table is empty.
        produtoVendidoAPI = ProdutoVendidoHelper.getProdutosVendidos(
            registroLocal?.cnpj ?: "",
            registroLocal?.token ?: "",
            "", "", ""
        )?.get(0)

        if (produtosVendidosLocal.size > 0) {
            // Here the local cutoff date goes in the fifth argument, in place of the last empty
            // filter.
            produtoVendidoAPI = ProdutoVendidoHelper.getProdutosVendidos(
                registroLocal?.cnpj ?: "",
                registroLocal?.token ?: "",
                "", "",
                produtosVendidosLocal[0].data_alteracao
            )
                ?.get(0)
        }

        // The null-safe equals makes a missing response a failure, so the method returns false.
        if (!produtoVendidoAPI?.status.equals("sucesso"))
            return false

        else {
            withContext(Dispatchers.Main) {
                atualizaProgresso(produtoVendidoAPI?.produtos_vendidos?.size)
            }
            // A null produtos_vendidos list skips the loop and still reaches return true.
            produtoVendidoAPI?.produtos_vendidos?.forEach {

                withContext(Dispatchers.Main) {
                    atualizaTextoProgresso("produtos vendidos", i, produtoVendidoAPI?.produtos_vendidos?.size)
                }

                produtosVendidosDAO.atualizarTabela(it)
                i++
            }
        }

        return true
    }

    // Fetches the contact types from the service (only the changes since the newest local
    // record when the local table is not empty) and stores them in the local table.
    internal suspend fun atualizaTipoContatos(): Boolean = run {
        // 1-based position of the row passed to atualizaTextoProgresso.
        var i: Int = 1
        val tipoContatosDAO = TipoContatoDAO(applicationContext)
        val tipoContatosLocal = tipoContatosDAO.listar(data_alteracao = true)
        var tipoContatosAPI: TipoContatoGetItem? = null

        tipoContatosAPI = TipoContatoHelper.getTipoContatos(
            registroLocal?.cnpj ?: "",
            registroLocal?.token ?: "",
            codigo = "",
            data_alteracao = "")?.get(0)
        // An empty local table keeps the full response fetched just above.
        if (tipoContatosLocal.isEmpty()) {
        } else {
            // Passes the data_alteracao of the newest local record, so the service answers
            // relative to that date.
            tipoContatosAPI = TipoContatoHelper.getTipoContatos(
                registroLocal?.cnpj ?: "",
                registroLocal?.token ?: "",
                codigo = "",
                data_alteracao = tipoContatosLocal[0].data_alteracao)?.get(0)
        }

        // Holds the result that the run block yields at the end.
        var retorno: Boolean = false
        // Only an exact "sucesso" writes rows. A null response gives false through the null-safe
        // equals.
        if (tipoContatosAPI?.status.equals("sucesso")) {
            withContext(Dispatchers.Main) { atualizaProgresso(tipoContatosAPI?.tipo_contatos?.size) }
            // A null tipo_contatos list writes nothing but still sets retorno to true.
            tipoContatosAPI?.tipo_contatos?.forEach { t ->
                run {
                    withContext(Dispatchers.Main) {
                        atualizaTextoProgresso("tipo de contatos", i, tipoContatosAPI?.tipo_contatos?.size)
                    }
                    tipoContatosDAO.atualizarTabela(t)
                    i++
                }
            }

            retorno = true

        } else {
            retorno = false
        }

        // The labelled return yields retorno as the value of run, which becomes the method's
        // result.
        return@run retorno
    }

    // Refreshes the payment types from the server into the local database.
    // The withContext blocks call atualizaProgresso and atualizaTextoProgresso.
    // Returns false only when the full download fails or comes back empty
    internal suspend fun atualizaTipoPagamento():Boolean {
        // Starts at 1 so the first item is reported to atualizaTextoProgresso as 1; it is
        // incremented after each item is written.
        var sequencia = 1
        // The single DAO used for the read, the writes and the deactivation call.
        val db = TipoPagamentoDAO(applicationContext)

        val listaData = db.listar("", true)

        // Exactly one local row takes the path that checks for changes first. Zero rows, or two or
        // more, go straight to the full download in the else branch.
        if( listaData.size == 1 ) {
            var localizado: TipoPagamentoGetItem?

            // Asks for changes since the last local update before downloading the full list
            localizado = TipoPagamentoHelper.getTipoPagamento(registroLocal?.cnpj ?: "", registroLocal?.token ?: "", "", listaData[0].data_alteracao)?.get(0)
            // A non-empty list of changes triggers a full reload. A failed or empty change check
            // falls to the else branch below and returns true without touching the table.
            if( localizado?.status.equals("sucesso") && localizado?.tipo_pagamento?.size!! > 0 ) {
                // This full list replaces the delta response, so every payment type is rewritten,
                // not only the changed ones.
                localizado = TipoPagamentoHelper.getTipoPagamento(registroLocal?.cnpj ?: "", registroLocal?.token ?: "")?.get(0)
                if (localizado?.status.equals("sucesso") && localizado?.tipo_pagamento!!.size > 0) {

                    withContext(Dispatchers.Main) {
                        atualizaProgresso(localizado?.tipo_pagamento?.size)
                    }

                    localizado?.tipo_pagamento?.forEach { item ->

                        withContext(Dispatchers.Main) {
                            atualizaTextoProgresso("usuarios", sequencia, localizado?.tipo_pagamento?.size)
                        }

                        db.atualizarTabela(item)
                        sequencia++
                    }
                    // Receives the full downloaded list after all rows are written. This call is
                    // made only on this path, not after the download in the else branch.
                    db.inativarRegistros(localizado?.tipo_pagamento)
                    return true
                }
                else {
                    return false
                }
            }
            else {
                // Nothing changed, or the change check failed; the local data is kept as it is and
                // the method reports success.
                return true
            }
        }
        else {
            var localizado: TipoPagamentoGetItem?
            localizado = TipoPagamentoHelper.getTipoPagamento(registroLocal?.cnpj ?: "", registroLocal?.token ?: "")?.get(0)
            // Failure here means a status other than "sucesso" or an empty list; both return
            // false.
            if (localizado?.status.equals("sucesso") && localizado?.tipo_pagamento!!.size > 0) {

                withContext(Dispatchers.Main) {
                    atualizaProgresso(localizado?.tipo_pagamento?.size)
                }

                localizado?.tipo_pagamento?.forEach { item ->

                    withContext(Dispatchers.Main) {
                        atualizaTextoProgresso("usuarios", sequencia, localizado?.tipo_pagamento?.size)
                    }

                    db.atualizarTabela(item)
                    sequencia++
                }
                // The full list is written without calling inativarRegistros.
                return true
            }
            else {
                return false
            }

        }

    }

	// Refreshes the local user table from the remote service. With exactly one local
	// user, the full reload only happens when the service reports changes since its
	// last modification date.
	internal suspend fun atualizaUsuarios(): Boolean
	{
		// The same DAO is used to read, drop and rewrite the user table.
		val usuarioDAO = UsuarioDAO(applicationContext)
		val usuarioLocalData = usuarioDAO.listar("", true)
		val cnpj: String = registroLocal?.cnpj ?: ""
		val token: String = registroLocal?.token ?: ""
		var registros = 1

		// The let block's last expression, true, is the method's result when no early return runs.
		return usuarioLocalData.let { rs ->
			if (rs.isNotEmpty() && rs.size == 1)
			{
				val dataAlteracao: String = usuarioLocalData[0].data_alteracao
				val usuarioDataAPI: UsuarioGetItem? = UsuarioHelper.getUsuarios(cnpj, token, "", dataAlteracao)?.get(0)

				// If the change check fails, the existing users are kept and the method returns
				// true.
				if (usuarioDataAPI?.status != "sucesso")
				{
					return true
				}

				rs.let {

					// No users changed since the cutoff, so nothing is downloaded.
					if (usuarioDataAPI.usuarios!!.size <= 0)
					{
						return true
					}

					// Downloads the full user list, because the table is rebuilt from scratch
					// below.
					val usuarioAPI: UsuarioGetItem? = UsuarioHelper.getUsuarios(cnpj, token)?.get(0)

					// From here on, failures return false because a full reload was expected.
					if (usuarioAPI?.status != "sucesso")
					{
						return false
					}

					if (usuarioAPI.usuarios!!.size <= 0)
					{
						return false
					}

					// The table is dropped before any rows are written, and only after the
					// download succeeded with at least one user. If the drop fails, the method
					// returns true without writing.
					if (!usuarioDAO.dropTabela())
					{
						return true
					}

					withContext(Dispatchers.Main) {

						// Logged with the app name as the tag.
						Log.i(getString(R.string.app_name), "Sincronizando usuarios (total: ${usuarioAPI.usuarios?.size}).")
						atualizaProgresso(usuarioAPI?.usuarios?.size)
					}

					// A null usuarios list returns true. When the list is present, the loop runs
					// and let yields Unit, so this early return is skipped.
					usuarioAPI.usuarios?.let { usuarios ->

						for (usuario: Usuario in usuarios)
						{
							withContext(Dispatchers.Main) {
								Log.i(getString(R.string.app_name), "Atualizando usuario: $registros de ${usuarioAPI.usuarios?.size}.")
								atualizaTextoProgresso("usuarios", registros, usuarioAPI?.usuarios?.size)
							}

							usuarioDAO.atualizarTabela(usuario)

							// Advanced after each write, so the next log line and progress text
							// show the next 1-based position.
							registros += 1
						}
					} ?: return true

					return true
				}
			}

			// Reached when the local table is empty or holds more than one user. The full list is
			// downloaded directly.
			val usuarioAPI: UsuarioGetItem? = UsuarioHelper.getUsuarios(cnpj, token)?.get(0)

			if (usuarioAPI?.status != "sucesso")
			{
				return false
			}

			if (usuarioAPI.usuarios!!.size <= 0)
			{
				return false
			}

			// As in the single-user path, the rows are replaced only after a successful, non-empty
			// download.
			if (!usuarioDAO.dropTabela())
			{
				return true
			}

			withContext(Dispatchers.Main) {

				Log.i(getString(R.string.app_name), "Sincronizando usuarios (total: ${usuarioAPI.usuarios?.size}).")
				atualizaProgresso(usuarioAPI?.usuarios?.size)
			}

			usuarioAPI.usuarios?.let { usuarios ->

				for (usuario: Usuario in usuarios)
				{
					withContext(Dispatchers.Main) {
						Log.i(getString(R.string.app_name), "Atualizando usuario: $registros de ${usuarioAPI.usuarios?.size}.")
						atualizaTextoProgresso("usuarios", registros, usuarioAPI?.usuarios?.size)
					}

					usuarioDAO.atualizarTabela(usuario)

					registros += 1
				}
			} ?: return true

			// This value of the let block is returned from the method.
			true
		}
	}

    /**
     * Refreshes the local sales table from the remote service and then applies each returned sale.
     * When local sales exist, only the sales changed since the first local one's date are fetched.
     */
    internal suspend fun atualizaVendas() : Boolean {
        // Counter handed to atualizaTextoProgresso. It starts at 1 and is bumped after each sale is
        // stored, giving the 1-based position of the sale being synced.
        var count = 1

        // The same DAO reads the cutoff and writes every sale.
        val vendasDAO = VendaDAO(applicationContext)
        // Only row 0 of this list is used, for its data_alteracao.
        val vendaLocal = vendasDAO.listar(data_alteracao = true)
        var vendaAPI: VendaGetItem? = null
        val cnpj = registroLocal?.cnpj ?: ""
        val token = registroLocal?.token ?: ""
        // The full request is always made, even when the delta request below will replace its
        // result.
        val listaVendas = VendaHelper.getVendas(cnpj, token, "", "")
        vendaAPI = listaVendas?.get(0)

        if (vendaLocal.isNotEmpty()) {
            val listaVendasUpdated = VendaHelper.getVendas(registroLocal?.cnpj ?: "",
                registroLocal?.token ?: "", "", vendaLocal[0].data_alteracao)
            vendaAPI = listaVendasUpdated?.get(0)
        }

        // A missing response or a status other than "sucesso" returns false before any write.
        if (vendaAPI?.status != "sucesso") {
            return false
        }
        withContext(Dispatchers.Main) {
            atualizaProgresso(vendaAPI?.vendas?.size)
        }
        // A null vendas list skips the loop and the method still returns true.
        vendaAPI?.vendas?.forEach { venda ->
            withContext(Dispatchers.Main) {
                atualizaTextoProgresso("vendas", count, vendaAPI?.vendas?.size)
            }
            vendasDAO.atualizarTabela(venda)
            count++
        }
        return true
    }

    /**
     * Vendor sync that, like the família sync, may clear the local table before writing.
     */
    internal suspend fun atualizaVendedores(): Boolean {
        var count: Int = 1

        val vendedorDAO = VendedorDAO(applicationContext)
        val vendedorLocal = vendedorDAO.listar(data_alteracao = true)

        val cnpj = registroLocal?.cnpj ?: ""
        val token = registroLocal?.token ?: ""
        // This full response is kept only when there are no local vendors.
        var vendedorAPI: VendedorGetItem? = VendedorHelper.getVendedor(cnpj, token)?.get(0)
        // with local vendors, only fetch the changes since the first local record
        if (vendedorLocal.isNotEmpty()) {
            val data_alteracao: String = vendedorLocal[0].data_alteracao
            vendedorAPI = VendedorHelper.getVendedor(cnpj, token, "", data_alteracao)?.get(0)
        }

        if (vendedorAPI?.status != "sucesso") {
            return false
        }

        // At least one returned vendor causes the whole vendor table to be dropped, so only the
        // returned rows remain. An empty list leaves the table untouched.
        if (vendedorAPI?.vendedores?.size!! > 0) {
            vendedorDAO.dropTabela()
        }

        withContext(Dispatchers.Main) {
            // Reports the total first, so each later call to atualizaTextoProgresso can show its
            // position against that total.
            atualizaProgresso(vendedorAPI?.vendedores?.size)}

        vendedorAPI?.vendedores?.forEach {
            withContext(Dispatchers.Main) {
                atualizaTextoProgresso("vendedores", count, vendedorAPI?.vendedores?.size)}
            vendedorDAO.atualizarTabela(it)
            // Incremented after each write, giving the 1-based position shown for the next vendor.
            count += 1
        }

        return true
    }

    /**
     * Asks the service for the company record without a cutoff date and reads the first company's
     * status_update.
     */
    internal suspend fun verificaStatusUpdate(): Boolean {
        // get data empresa
        val cnpj = registroLocal?.cnpj ?: ""
        val token = registroLocal?.token ?: ""
        // A null response or a null empresa list leaves empresaGet null, and the method then
        // returns false.
        val empresaGet = EmpresaHelper.getEmpresa(cnpj, token)?.get(0)?.empresa

        // "S" marks a pending update
        val statusUpdate = empresaGet?.get(0)?.status_update

        // Only the exact value "S" returns true. null or any other value returns false.
        if (statusUpdate == "S") return true
        return false
    }
}
