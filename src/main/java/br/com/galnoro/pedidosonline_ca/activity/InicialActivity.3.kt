package br.com.galnoro.pedidosonline_ca.activity

import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.api.EstoqueHelper
import br.com.galnoro.pedidosonline_ca.api.FamiliaHelper
import br.com.galnoro.pedidosonline_ca.database.EstoqueDAO
import br.com.galnoro.pedidosonline_ca.database.FamiliaDAO
import br.com.galnoro.pedidosonline_ca.model.EstoqueGetItem
import br.com.galnoro.pedidosonline_ca.model.FamiliaGetItem
import br.com.galnoro.pedidosonline_ca.model.Registro
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InicialActivity : AppCompatActivity() {
    private var registroLocal: Registro? = null
    suspend private fun atualizaEstoque(): Boolean {
        var iTabela = 1
        val estoqueDAO = EstoqueDAO(applicationContext)
        val registro = estoqueDAO.listar(null, true)
        val estoqueHelper = EstoqueHelper
        var estoqueRetorno: EstoqueGetItem? = null
        val cnpj: String
        val token: String
        cnpj = registroLocal?.cnpj ?: ""
        token = registroLocal?.token ?: ""
        // An empty local table gets a full download. Otherwise only changes since the first row's
        // data_alteracao are requested.
        if (registro.size == 0) {
            estoqueRetorno = estoqueHelper.getEstoque(cnpj, token)?.get(0)
        } else {
            val data = registro[0].data_alteracao
            estoqueRetorno = estoqueHelper.getEstoque(cnpj, token, "", data)?.get(0)
        }
        // A null response or any status other than "sucesso" returns false before any UI or table
        // change.
        if (estoqueRetorno?.status != "sucesso") {
            // TODO: REGISTRAR LOG DE ATUALIZAÇÃO INCOMPLETA
            return false
        }
        withContext(Dispatchers.Main) {
            atualizaEstoqueUi(this@InicialActivity, estoqueRetorno)
        }
        // A null estoque list still counts as success.
        val estoque = estoqueRetorno?.estoque ?: return true //TODO: REGISTRAR LOG/ATUALIZAÇÃO INCOMPLETA
        for (row in estoque) {
            withContext(Dispatchers.Main) {
                // iTabela starts at 1 and is shown before the row is saved.
                atualizaEstoqueItem(this@InicialActivity, iTabela, estoqueRetorno)
            }
            EstoqueDAO(applicationContext).atualizarTabela(row)
            iTabela++
        }
        return true
    }

    suspend private fun atualizaFamilias(): Boolean {
        var iTabela = 1
        val familiaDAO = FamiliaDAO(applicationContext)
        val registro = familiaDAO.listar(null, true)
        val familiaHelper = FamiliaHelper
        var familiaRetorno: FamiliaGetItem?
        val cnpj = registroLocal?.cnpj ?: ""
        val token = registroLocal?.token ?: ""
        // The full request always runs. When local rows exist, its result is replaced by the
        // incremental request from the first row's data_alteracao.
        familiaRetorno = familiaHelper.getFamilia(cnpj, token)?.get(0)
        if (registro.isNotEmpty()) {
            val data = registro[0].data_alteracao
            familiaRetorno = familiaHelper.getFamilia(cnpj, token, "", data)?.get(0)
        }
        if (familiaRetorno?.status != "sucesso") {
            // TODO: REGISTRAR LOG DE ATUALIZAÇÃO INCOMPLETA
            return false
        }
        // The local table is dropped only when the response holds at least one familia, so an
        // empty answer keeps the existing rows. A null familias list throws here.
        if (familiaRetorno!!.familias!!.size > 0) {
            familiaDAO.dropTabela()
        }
        withContext(Dispatchers.Main) {
            atualizaFamiliasUi(this@InicialActivity, familiaRetorno!!)
        }
        familiaRetorno?.familias?.forEach { linha ->
            withContext(Dispatchers.Main) {
                atualizaFamiliaItem(this@InicialActivity, iTabela, familiaRetorno)
            }
            familiaDAO.atualizarTabela(linha)
            iTabela++
        }
        return true
    }

}
