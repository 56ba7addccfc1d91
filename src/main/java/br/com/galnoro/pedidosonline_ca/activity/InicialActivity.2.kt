package br.com.galnoro.pedidosonline_ca.activity

import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.api.ClienteHelper
import br.com.galnoro.pedidosonline_ca.api.ContatosHelper
import br.com.galnoro.pedidosonline_ca.database.ClienteDAO
import br.com.galnoro.pedidosonline_ca.database.ContatoDAO
import br.com.galnoro.pedidosonline_ca.model.Registro
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InicialActivity : AppCompatActivity() {

    private var registroLocal: Registro? = null

    // Refreshes the local client table; returns false when the service does not answer "sucesso".
    internal suspend fun atualizaClientes(): Boolean {
        // The counter is 1-based, so the first client is reported as 1.
        var i = 1
        val clientesDAO = ClienteDAO(applicationContext)
        // Descending order puts the most recently changed client at index 0, so its data_alteracao
        // sets the cutoff for the incremental request.
        val clientesLocal = clientesDAO.listar(decrescente = true)
        val todosClientes = ClienteHelper.getClientes(registroLocal?.cnpj ?: "", registroLocal?.token ?: "")?.get(0)
        // With local data present, only the clients changed since the newest local one are requested.
        val clientesAPI = if (clientesLocal.isEmpty()) {
            todosClientes
        } else {
            ClienteHelper.getClientes(registroLocal?.cnpj ?: "", registroLocal?.token ?: "", "", clientesLocal[0].data_alteracao)?.get(0)
        }
        // A null response or an empty-first-element answer also fails here, because null never
        // equals "sucesso".
        if (clientesAPI?.status != "sucesso") {
            return false
        }
        withContext(Dispatchers.Main) {
            atualizaClientesNaTela(this@InicialActivity, clientesAPI)
        }
        // A successful answer without a client list still counts as done.
        val clientes = clientesAPI.clientes ?: return true
        for (cliente in clientes) {
            // Screen updates must run on the main thread, while the table write below stays on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                atualizaClienteNaTela(this@InicialActivity, i, clientesAPI)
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
        val contatosLocal = contatosDAO.listar(decrescente = true)
        // An empty date is sent when the table is empty, and the newest local date otherwise.
        val contatosAPI = ContatosHelper.getContatos(registroLocal?.cnpj ?: "", registroLocal?.token ?: "", "", if (contatosLocal.isEmpty()) "" else contatosLocal[0].data_alteracao)?.get(0)
        if (contatosAPI?.status != "sucesso") {
            return false
        }
        withContext(Dispatchers.Main) {
            atualizaContatosNaTela(this@InicialActivity,contatosAPI)
        }
        val contatos = contatosAPI.contatos?: return true
        for (contato in contatos) {
            withContext(Dispatchers.Main) {
                atualizaContatoNaTela(this@InicialActivity, i, contatosAPI)
            }
            contatosDAO.atualizarTabela(contato)
            i++
        }
        return true
    }

}
