/*
 * Lists the salesperson's sales, filters them by a date range, opens editable sales and syncs with
 * the server. onCreate wires the buttons and the adapter, and onResume reloads the list. The sync
 * button runs four steps in order on an IO coroutine: pull changed sales, post pending sales, post
 * pending temporary clients, then relink sales whose temporary client now has a permanent code. It
 * stops at the first step that fails. Each step reads cnpj and token from the local registration
 * record and treats only a "sucesso" status as success.
 */
package br.com.galnoro.pedidosonline_ca.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.adapter.ListaVendasAdapter
import br.com.galnoro.pedidosonline_ca.api.ClienteTempHelper
import br.com.galnoro.pedidosonline_ca.api.VendaCompletaHelper
import br.com.galnoro.pedidosonline_ca.api.VendaHelper
import br.com.galnoro.pedidosonline_ca.database.ClienteDAO
import br.com.galnoro.pedidosonline_ca.database.IVendaDAO
import br.com.galnoro.pedidosonline_ca.database.ProdutoVendidoDAO
import br.com.galnoro.pedidosonline_ca.database.RegistroDAO
import br.com.galnoro.pedidosonline_ca.database.VendaDAO
import br.com.galnoro.pedidosonline_ca.databinding.ActivityListaVendasBinding
import br.com.galnoro.pedidosonline_ca.helper.Connection
import br.com.galnoro.pedidosonline_ca.helper.Mensagens
import br.com.galnoro.pedidosonline_ca.model.ClienteTempPost
import br.com.galnoro.pedidosonline_ca.model.PostResponse
import br.com.galnoro.pedidosonline_ca.model.PostResponseItem
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido
import br.com.galnoro.pedidosonline_ca.model.Venda
import br.com.galnoro.pedidosonline_ca.model.VendaCompletaPost
import br.com.galnoro.pedidosonline_ca.model.VendaGetItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListaVendasActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityListaVendasBinding.inflate(layoutInflater)
    }

    /**
     * Reads the single registration record that supplies cnpj and token to every sync step; when
     * it is null, empty strings are sent.
     */
    private val registroDAO by lazy {
        RegistroDAO(this)
    }

    /**
     * Set in onCreate from shared preferences, empty when none is stored, and used to filter the
     * month list, pending sales, temporary sales and pending clients.
     */
    private lateinit var codigoVendedor: String
    private lateinit var adapterListaVendas: ListaVendasAdapter
    private lateinit var rvListaVendas: RecyclerView

    /**
     * Shared by getDatas and both date pickers: getDatas moves it to the last day of the month,
     * and the pickers open on the day it holds.
     */
    private val calendar = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Both must be set before pesquisaVendas formats them; getDatas in onCreate sets them, and the
     * pickers overwrite them.
     */
    private lateinit var dataInicial: Date
    private lateinit var dataFinal: Date

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        codigoVendedor = getSharedPreferences(
            "PEDIDOS_ONLINE_CA",
            Context.MODE_PRIVATE
        )
            .getString("codigoVendedor", "").toString()

        // Must run here, before any search tap, or the lateinit dates would be read uninitialised.
        getDatas()

        binding.textDataInicial.setOnClickListener { getDataInicial() }

        binding.textDataFinal.setOnClickListener { getDataFinal() }
        binding.btnPesquisaVendas.setOnClickListener { pesquisaVendas() }

        binding.btnAbrirPesquisaVendas.setOnClickListener {
            binding.cardPesquisaVendas.visibility = View.VISIBLE
            binding.btnAbrirPesquisaVendas.visibility = View.INVISIBLE
        }

        binding.btnFecharPesquisaVendas.setOnClickListener {
            binding.cardPesquisaVendas.visibility = View.GONE
            binding.btnAbrirPesquisaVendas.visibility = View.VISIBLE
        }

        binding.fabNovoPedido.setOnClickListener {
            val intent = Intent(this, VendasActivity::class.java)
            startActivity(intent)
        }

        binding.fabProdutosListaVendas.setOnClickListener {
            val intent = Intent(this, ListaProdutosActivity::class.java)
            startActivity(intent)
        }

        binding.fabClientesListaVendas.setOnClickListener {
            val intent = Intent(this, ListaClientesActivity::class.java)
            startActivity(intent)
        }

        binding.fabHomeListaVendas.setOnClickListener {
            finish()
        }

        // Only sales with status P, A or T open in VendasActivity, with the sale passed as the
        // "venda" extra; taps on other statuses do nothing.
        adapterListaVendas = ListaVendasAdapter { venda ->

            if (venda.status == "P" || venda.status == "A" || venda.status == "T") {
                val intent = Intent(this, VendasActivity::class.java)
                intent.putExtra("venda", venda)
                startActivity(intent)
            }

        }
        rvListaVendas = findViewById(R.id.rvListaVendas)
        rvListaVendas.adapter = adapterListaVendas
        rvListaVendas.layoutManager = LinearLayoutManager(this)

        binding.fabUpdateListaVendas.setOnClickListener {

            if (Connection.isConnected(this)) {

                binding.progressListaVendas.visibility = View.VISIBLE
                // Off until this sync ends, so a second tap cannot send the same sales again.
                binding.fabUpdateListaVendas.isEnabled = false

                // Database and network calls run off the main thread, in the activity's scope, so
                // the sync ends with the activity.
                lifecycleScope.launch(Dispatchers.IO) {

                    // The && chain short-circuits, so a failing step skips all later ones. Earlier
                    // steps keep the changes they already saved.
                    val sincronizou = atualizaVendasApp() &&
                            enviarVendasServidor() &&
                            enviarClientesServidor() &&
                            atualizaClientesApp()

                    // The dialogs and view changes need the main thread, so the result is handed
                    // back there.
                    withContext(Dispatchers.Main) {

                        if (sincronizou) {

                            // On success the list is reloaded through the dialog callback so it
                            // shows the statuses the sync changed.
                            enviarAlerta(
                                "SUCESSO",
                                "Vendas sicronizadas com sucesso"
                            ){ carregaVendas() }

                        } else {

                            enviarAlerta(
                                "ATENÇÃO",
                                "Erro ao sincronizar vendas, verifique sua conexão e tente novamente."
                            ){}

                        }

                        // Runs after either outcome, so the spinner hides and the button
                        // re-enables even when the sync failed.
                        binding.progressListaVendas.visibility = View.GONE
                        binding.fabUpdateListaVendas.isEnabled = true
                    }

                }

            } else {
                enviarAlerta(
                    "ATENÇÃO",
                    "Sem conexão com a internet, impossível sincronizar vendas."
                ){}
            }
        }

    }//onCreate

    private fun getDatas() {

        // Seta o dia inicial do mês atual como primeiro dia
        calendar.set(Calendar.DAY_OF_MONTH,1)
        // The time of day from Calendar.getInstance is kept, so dataInicial is the first day of
        // the month at the current time, not midnight.
        dataInicial = calendar.time
        binding.textDataInicial.text = dateFormat.format(dataInicial)

        //Seta o último dia do mês atual como dia final
        calendar.set(Calendar.DAY_OF_MONTH,calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        // getActualMaximum gives the month's real length, for example 28 for February in a
        // non-leap year or 30 for April. The calendar stays on that day afterwards.
        dataFinal = calendar.time
        binding.textDataFinal.text = dateFormat.format(dataFinal)
    }//getDatas

    //Coleta a data inicial da pesquisa
    private fun getDataInicial() {

        // monthOfYear is zero-based, matching Calendar.set. A new Calendar is used so the shared
        // calendar and the other date are not moved.
        val dataInicialListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val selectedDate = Calendar.getInstance()
            selectedDate.set(year, monthOfYear, dayOfMonth)
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val formattedDate = dateFormat.format(selectedDate.time)
            binding.textDataInicial.text = formattedDate
            dataInicial = selectedDate.time
        }

        // Opens on the shared calendar's date, which after getDatas is the last day of the current
        // month, not the current dataInicial.
        DatePickerDialog(
            this,
            dataInicialListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()

    }//getDataInicial

    //Coleta a data final
    private fun getDataFinal() {

        // Same as the initial picker, except that it writes dataFinal and its text field.
        val dataFinalListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val selectedDate = Calendar.getInstance()
            selectedDate.set(year, monthOfYear, dayOfMonth)
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val formattedDate = dateFormat.format(selectedDate.time)
            binding.textDataFinal.text = formattedDate
            dataFinal = selectedDate.time
        }

        DatePickerDialog(
            this,
            dataFinalListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()

    }//getDataFinal

    /**
     * Reloading on every resume shows sales created or edited in VendasActivity once the user
     * returns.
     */
    override fun onResume() {
        carregaVendas()
        super.onResume()
    }

    private fun carregaVendas() {

        // Loads this salesperson's sales with tipo "mensal" and replaces the adapter contents. Any
        // search filter is lost on the next resume or after a successful sync.
        val dao: IVendaDAO = VendaDAO(this)
        val vendas = dao.listar(
            cod_vendedor = codigoVendedor,
            tipo = "mensal"
        )
        // The cast assumes listar returns an ArrayList; updateList takes that type.
        adapterListaVendas.updateList(vendas as ArrayList<Venda>)

    }//carregaVendas

    private fun pesquisaVendas() {

        // The search sends yyyy-MM-dd, while the screen shows dd/MM/yyyy. The final bound takes
        // the day's last second, so orders launched on the final day (stored with their time) match.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val dao = VendaDAO(this)
        // Filters only by the two dates; codigoVendedor is not passed here, unlike carregaVendas.
        val vendas = dao.pesquisar(
            dataInicial = dateFormat.format(dataInicial),
            dataFinal = dateFormat.format(dataFinal) + " 23:59:59"
        )

        adapterListaVendas.updateList(vendas as ArrayList<Venda>)
        binding.cardPesquisaVendas.visibility = View.GONE
        binding.btnAbrirPesquisaVendas.visibility = View.VISIBLE

    }

    /**
     * Pull step. It asks the server for sales changed since the local data_alteracao and writes
     * each returned sale through atualizarTabela. It returns false on a missing response or a
     * non-"sucesso" status.
     */
    private suspend fun atualizaVendasApp(): Boolean {

        val vendasDAO = VendaDAO(applicationContext)
        val vendaLocal = vendasDAO.listar(
            data_alteracao = true
        )

        val registroLocal = registroDAO.listar()

        // With no local rows there is no timestamp to query from, so the step counts as done
        // without calling the server.
        if (vendaLocal.isEmpty()) {
            return true
        }

        val cnpj: String = registroLocal?.cnpj ?: ""
        val token: String = registroLocal?.token ?: ""
        // The first row returned by listar(data_alteracao = true) supplies the since-value sent to
        // the server.
        val ultimaAlteracao = vendaLocal[0].data_alteracao

        val vendaGet = VendaHelper.getVendas(
            cnpj = cnpj,
            token = token,
            data_alteracao = ultimaAlteracao
        )

        val vendaAPI: VendaGetItem? = vendaGet?.get(0)

        if (vendaAPI?.status != "sucesso") {
            return false
        }

        vendaAPI?.vendas?.forEach { vendasDAO.atualizarTabela(it) }

        return true

    }//atualizaVendasApp

    /**
     * Push step. Each pending ("P") sale is posted with its pending products, both marked "A".
     * Local rows are updated only after the server answers "sucesso". The loop returns false at
     * the first failure, leaving earlier sales saved as "A" and the failed one still "P".
     */
    private suspend fun enviarVendasServidor(): Boolean {

        val vendaDAO = VendaDAO(this)
        val vendas = vendaDAO.listar(
            cod_vendedor = codigoVendedor,
            status = "P"
        )

        val registroLocal = registroDAO.listar()

        for (venda in vendas) {

            val produtoVendidoDAO = ProdutoVendidoDAO(this)

            val listaProdutosVendidos: List<ProdutoVendido> =
                produtoVendidoDAO.listar(
                    cod_venda = venda.codigo,
                    status = "P"
                )

            // Statuses are set to "A" on the in-memory copies before posting, so the server
            // receives them already marked "A".
            val produtosVendidos: ArrayList<ProdutoVendido> = arrayListOf()
            for (produtoVendido in listaProdutosVendidos) {
                produtoVendido.status = "A"
                produtosVendidos.add(produtoVendido)
            }

            venda.produtos = produtosVendidos
            venda.status = "A"

            val token: String = registroLocal?.token ?: ""
            val cnpj: String = registroLocal?.cnpj ?: ""

            val vendaCompleta = VendaCompletaPost(
                cnpj = cnpj,
                token = token,
                venda = venda
            )

            val vendaResponse: PostResponse? =
                VendaCompletaHelper.postVendaCompleta(vendaCompleta)

            val response: PostResponseItem? = vendaResponse?.get(0)

            if (response?.status != "sucesso") {
                return false
            }

            // Writing "A" locally only after a successful post keeps a sale that failed to send as
            // "P", so the next sync retries it.
            venda.status = "A"
            vendaDAO.atualizar(venda)

            for (produtoVendido in produtosVendidos) {
                produtoVendido.status = "A"
                produtoVendidoDAO.atualizar(produtoVendido)
            }

        }//for

        return true

    }//enviarVendasServidor

    /**
     * Relink step for sales with status "T". It fetches each sale's temporary client from the
     * server. When the server has assigned a codigo_ca that matches exactly one local client, the
     * sale is moved to that code and set back to "P". Because this runs after the push step, those
     * sales are sent on the next sync. A sale whose client has no codigo_ca yet is skipped without
     * failing.
     */
    private suspend fun atualizaClientesApp(): Boolean {

        val registroLocal = registroDAO.listar()

        val vendasDAO = VendaDAO(applicationContext)

        val vendaLocal = vendasDAO.listar(
            cod_vendedor = codigoVendedor,
            status = "T"
        )

        if (vendaLocal.isEmpty()) {
            return true
        }

        for (venda in vendaLocal) {

            val codigoClienteTemporario = venda.cod_cliente

            val cnpj = registroLocal?.cnpj ?: ""
            val token = registroLocal?.token ?: ""

            val clienteTempAPI = ClienteTempHelper.getClienteTemp(
                cnpj = cnpj,
                token = token,
                codigo = venda.cod_cliente
            )

            if (clienteTempAPI?.status != "sucesso") {
                return false
            }

            // Only the first client in the server's list is used.
            val clienteRecuperado = clienteTempAPI?.clientes?.get(0)

            val codigoCa: String? = clienteRecuperado?.codigo_ca

            if (clienteRecuperado != null && !codigoCa.isNullOrEmpty()) {

                val clienteDAO = ClienteDAO(this)
                val clienteLocal = clienteDAO.listar(codigoCa)

                // Relinking needs exactly one local client with that code; zero or several leave
                // the sale as "T".
                if (clienteLocal.size == 1) {
                    venda.cod_cliente = codigoCa
                    venda.status = "P"

                    // The temporary client is deleted locally and on the server only if the sale
                    // row was updated. Otherwise the sale would point to a deleted client.
                    if (vendasDAO.atualizar(venda)) {
                        clienteDAO.deletar(codigoClienteTemporario)
                        ClienteTempHelper.deleteClienteTemp(cnpj, token, clienteRecuperado.codigo)
                    }
                }

            }//if

        }//for

        return true

    }//atualizaClientesApp

    /**
     * Posts each pending temporary client of this salesperson and marks it "A" locally after a
     * "sucesso" answer. It returns false at the first failure, so the remaining clients stay "P"
     * for the next sync.
     */
    private suspend fun enviarClientesServidor(): Boolean {

        val clienteDAO = ClienteDAO(this)
        val clientesPendentes = clienteDAO.listarTemp(
            codigoVendedor = codigoVendedor,
            status = "P"
        )

        val registroLocal = registroDAO.listar()

        for (cliente in clientesPendentes) {

            val token: String = registroLocal?.token ?: ""
            val cnpj: String = registroLocal?.cnpj ?: ""

            val clienteTempPost = ClienteTempPost(
                cnpj = cnpj,
                token = token,
                cliente = cliente
            )

            val postTempResponse: PostResponse? =
                ClienteTempHelper.postClienteTemp(clienteTempPost)

            val postResponse: PostResponseItem? = postTempResponse?.get(0)

            if (postResponse?.status != "sucesso") {
                return false
            }

            cliente.status = "A"
            clienteDAO.atualizar(cliente)

        }

        return true

    }//enviarClientesServidor

    /**
     * Shows a dialog through Mensagens.alertDialog, passing on the callback. Success passes
     * carregaVendas, and the other alerts pass an empty block.
     */
    private fun enviarAlerta(titulo: String, mensagem: String, function: () -> Unit) {
        Mensagens.alertDialog(this, titulo, mensagem, function)
    }

}//ListaVendasActivity
