package br.com.galnoro.pedidosonline_ca.activity

import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.api.TipoContatoHelper
import br.com.galnoro.pedidosonline_ca.database.TipoContatoDAO
import br.com.galnoro.pedidosonline_ca.model.Registro
import br.com.galnoro.pedidosonline_ca.model.TipoContatoGetItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InicialActivity : AppCompatActivity() {

    private var registroLocal: Registro? = null

    // Fetches the contact types from the service (only the changes since the newest local
    // record when the local table is not empty) and stores them in the local table.
    private suspend fun atualizaTipoContatos(): Boolean = run {
        // 1-based position of the item being stored, passed to the progress update before each
        // write.
        var i: Int = 1
        val tipoContatosDAO = TipoContatoDAO(applicationContext)
        val tipoContatosLocal = tipoContatosDAO.listar(just_ativos = true)
        var tipoContatosAPI: TipoContatoGetItem? = null

        // Requests the full list (empty data_alteracao); this result is kept only when the local
        // table is empty.
        tipoContatosAPI = TipoContatoHelper.getTipoContatos(
            registroLocal?.cnpj ?: "",
            registroLocal?.token ?: "",
            cnpj_api_ca = "",
            data_alteracao = "")?.get(0)
        if (tipoContatosLocal.isEmpty()) {
        } else {
            // Passes the data_alteracao of the first listed active local record, so the service
            // answers relative to that date.
            tipoContatosAPI = TipoContatoHelper.getTipoContatos(
                registroLocal?.cnpj ?: "",
                registroLocal?.token ?: "",
                cnpj_api_ca = "",
                data_alteracao = tipoContatosLocal[0].data_alteracao)?.get(0)
        }

        var retorno: Boolean = false
        // A null response or null status compares unequal to "sucesso", so the method returns
        // false.
        if (tipoContatosAPI?.status.equals("sucesso")) {
            // UI updates are switched to the main thread.
            withContext(Dispatchers.Main) { atualizaTipoContatosUi(
                this@InicialActivity,
                tipoContatosAPI) }
            tipoContatosAPI?.tipo_contatos?.forEach { t ->
                run {
                    withContext(Dispatchers.Main) {
                        atualizaTipoContatosItem(
                            this@InicialActivity,
                            i,
                            tipoContatosAPI)
                    }
                    tipoContatosDAO.atualizarTabela(t)
                    i++
                }
            }

            retorno = true

        } else {
            retorno = false
        }

        return@run retorno
    }
}
