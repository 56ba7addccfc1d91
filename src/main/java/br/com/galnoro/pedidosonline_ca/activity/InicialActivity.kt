package br.com.galnoro.pedidosonline_ca.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.api.EmpresaHelper
import br.com.galnoro.pedidosonline_ca.databinding.ActivityInicialBinding
import br.com.galnoro.pedidosonline_ca.database.ClienteDAO
import br.com.galnoro.pedidosonline_ca.database.EmpresaDAO
import br.com.galnoro.pedidosonline_ca.database.EstoqueDAO
import br.com.galnoro.pedidosonline_ca.database.ProdutoDAO
import br.com.galnoro.pedidosonline_ca.database.RegistroDAO
import br.com.galnoro.pedidosonline_ca.database.TipoContatoDAO
import br.com.galnoro.pedidosonline_ca.database.UsuarioDAO
import br.com.galnoro.pedidosonline_ca.database.VendedorDAO
import br.com.galnoro.pedidosonline_ca.helper.Connection
import br.com.galnoro.pedidosonline_ca.helper.Mensagens
import br.com.galnoro.pedidosonline_ca.model.EmpresaGetItem
import br.com.galnoro.pedidosonline_ca.model.Registro
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InicialActivity : AppCompatActivity() {
    private val binding by lazy {
        ActivityInicialBinding.inflate(layoutInflater)
    }

    private val registroDAO by lazy {
        RegistroDAO(applicationContext)
    }

    private var registroLocal : Registro? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        registroLocal = registroDAO.listar()
        verificaRegistroApp()
    }

    private fun verificaRegistroApp() {
        val registro = registroDAO.listar()

        // With no local registration, open the registration screen and finish this one so Back
        // does not return here.
        if (registro == null){
            startActivity(Intent(this, RegistroActivity::class.java))
            finish()
            return
        }

        if (Connection.isConnected(this)) {
            // The stored registration date must be ISO text such as 2024-05-31; any other text
            // makes the parse throw.
            val dataRegistro: LocalDate = java.time.LocalDate.parse("${registro.dataRegistro}")
            val dataAtual: LocalDateTime = java.time.LocalDateTime.now()
            // While today is still before the registration date, the registration is rechecked on
            // the server; from that date on, the tables are refreshed directly.
            if (dataAtual.toLocalDate().isBefore(dataRegistro)) {
                binding.progressApi.visibility = View.VISIBLE
                binding.textMensagemStatus.text = "Verificando Registro"

                // The check runs off the main thread, so the progress UI is set up before
                // launching.
                CoroutineScope(Dispatchers.IO).launch {
                    verificaRegistroApp1(registro, this@InicialActivity)
                }
            }else{
                atualizaTabelasApp()
            }
        } else {
             // Offline, the app can only continue on the data already stored on the device.
             verificaTabelasApp()
        }

    }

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


        // Every table needs at least one row; any empty table shows the incomplete-tables alert,
        // which offers no way to continue.
        if (empresa.size > 0 && usuarios.size > 0 && produtos.size > 0 && estoques.size > 0 && clientes.size > 0 && tipoContatos.size > 0 && vendedores.size > 0) {
            Mensagens.alertConfirmacao(this, "Continuar", "Fechar", "ATENÇÃO", "Sem conexão com o servidor, seus dados podem estar desatualizados. \nDeseja continuar assim mesmo ?", {verificaTabelasApp1(this)}, {verificaTabelasApp2(this)})
        } else {
            Mensagens.alertDialog(this, "ATENÇÃO", "Suas tabelas estão incompletas.\nVerifique sua conexão e tente novamente. Ao persistir o erro entre em contato com seu supervisor.",
                {verificaTabelasApp3(this)}
            )
        }
    }

    internal fun enviarAlerta(titulo: String, mensagem: String, function: () -> Unit){
        Mensagens.alertDialog(this, titulo, mensagem, function)
    }

    internal fun atualizaTabelasApp(){
        binding.progressApi.visibility = View.VISIBLE
        binding.textVerificacoes.text = "Atualizando Banco de dados"

        CoroutineScope(Dispatchers.IO).launch {
            atualizaTabelasApp1(this@InicialActivity)
        }
    }

    /**
     * java.time needs API level 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    internal suspend fun atualizaEmpresa(): Boolean {
        // One-based position of the company being saved, shown as progress.
        var count: Int = 1

        val empresaDAO = EmpresaDAO(applicationContext)
        val empresaLocal = empresaDAO.listar(null, true)
        var empresaAPI: EmpresaGetItem?

        //Primeira Atualizacao --------------------------------------------------------------------
        empresaAPI = EmpresaHelper.getEmpresa(registroLocal?.cnpj ?: "", registroLocal?.token ?: "", "")?.get(0)

        // Caso exista empresa local, consulta com a data de alteracao ------------------------------
        if (empresaLocal.isNotEmpty()) {
            // When a local company exists, the unfiltered result above is discarded and replaced
            // by a request filtered on that row's data_alteracao.
            empresaAPI = EmpresaHelper.getEmpresa(registroLocal?.cnpj ?: "", registroLocal?.token ?: "", empresaLocal[0].data_alteracao)?.get(0)
        }

        // A null response or any status other than "sucesso" returns false without touching the
        // table.
        when(empresaAPI?.status) {
            "sucesso" -> {
                withContext(Dispatchers.Main){
                    atualizaEmpresaDados(this@InicialActivity, empresaAPI)
                }

                for (empresa in empresaAPI?.empresa ?: emptyList()){
                    // Only the UI update switches to Main; the table write stays on the caller's
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        atualizaEmpresaItem(this@InicialActivity, count, empresaAPI)
                    }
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

}
