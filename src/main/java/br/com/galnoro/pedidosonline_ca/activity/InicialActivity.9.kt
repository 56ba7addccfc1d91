package br.com.galnoro.pedidosonline_ca.activity

import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.api.VendaHelper
import br.com.galnoro.pedidosonline_ca.database.VendaDAO
import br.com.galnoro.pedidosonline_ca.model.Registro
import br.com.galnoro.pedidosonline_ca.model.VendaGetItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InicialActivity : AppCompatActivity() {

    private var registroLocal: Registro? = null

    /**
     * Refreshes the local sales table from the remote service and then applies each returned sale.
     * When local sales exist, only the sales changed since the first local one's date are fetched.
     */
    private suspend fun atualizaVendas() : Boolean {
        // Shared counter handed to sincronizaVenda. It starts at 1 and is bumped after each sale
        // is stored, giving the 1-based position of the sale being synced.
        val count = Ref.IntRef()
        count.element = 1

        val vendasDAO = VendaDAO(applicationContext)
        val vendaLocal = vendasDAO.listar(statusLoja = true)
        var vendaAPI: VendaGetItem? = null
        val cnpj = registroLocal?.cnpj ?: ""
        val token = registroLocal?.token ?: ""
        val listaVendas = VendaHelper.getVendas(cnpj, token, "", "")
        vendaAPI = listaVendas?.get(0)

        if (vendaLocal.isNotEmpty()) {
            val listaVendasUpdated = VendaHelper.getVendas(registroLocal?.cnpj ?: "",
                registroLocal?.token ?: "", "", vendaLocal[0].data_alteracao)
            vendaAPI = listaVendasUpdated?.get(0)
        }

        // Checks whichever response was fetched last, so with local sales only the filtered one
        // decides; a null response also returns false.
        if (vendaAPI?.status != "sucesso") {
            return false
        }
        // Only these calls run on Main; the table writes stay on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            atualizaVendaAPI(vendaAPI)
        }
        vendaAPI?.vendas?.forEach { venda ->
            withContext(Dispatchers.Main) {
                sincronizaVenda(count, vendaAPI)
            }
            vendasDAO.atualizarTabela(venda)
            count.element++
        }
        return true
    }

}
