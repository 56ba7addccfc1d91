package br.com.galnoro.pedidosonline_ca.activity

import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.api.EmpresaHelper
import br.com.galnoro.pedidosonline_ca.api.VendedorHelper
import br.com.galnoro.pedidosonline_ca.database.VendedorDAO
import br.com.galnoro.pedidosonline_ca.model.Registro
import br.com.galnoro.pedidosonline_ca.model.VendedorGetItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InicialActivity : AppCompatActivity() {
    private var registroLocal: Registro? = null

    internal suspend fun atualizaVendedores(): Boolean {
        // The counter starts at 1, so the first vendor is reported as item 1.
        var count: Int = 1

        val vendedorDAO = VendedorDAO(applicationContext)
        val vendedorLocal = vendedorDAO.listar(ordenarDesc = true)

        val cnpj = registroLocal?.cnpj ?: ""
        val token = registroLocal?.token ?: ""
        var vendedorAPI: VendedorGetItem? = VendedorHelper.getVendedor(cnpj, token)?.get(0)
        // with local vendors, only fetch the changes since the first local record
        if (vendedorLocal.isNotEmpty()) {
            val data_alteracao: String = vendedorLocal[0].data_alteracao
            vendedorAPI = VendedorHelper.getVendedor(cnpj, token, "", data_alteracao)?.get(0)
        }

        // A null response or any status other than "sucesso" returns false before the local table
        // is touched.
        if (vendedorAPI?.status != "sucesso") {
            return false
        }

        // The local table is dropped only when the API returned at least one vendor, so an empty
        // result keeps the existing local data.
        if (vendedorAPI?.vendedores?.size!! > 0) {
            vendedorDAO.dropTabela()
        }

        withContext(Dispatchers.Main) {
            atualizaVendedoresLista(this@InicialActivity, vendedorAPI)}

        vendedorAPI?.vendedores?.forEach {
            // UI progress updates switch to the main thread, while DAO writes stay on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                atualizaVendedorItem(this@InicialActivity, count, vendedorAPI)}
            vendedorDAO.atualizarTabela(it)
            count += 1
        }

        return true
    }

    internal suspend fun verificaStatusUpdate(): Boolean {
        // get data empresa
        val cnpj = registroLocal?.cnpj ?: ""
        val token = registroLocal?.token ?: ""
        val empresaGet = EmpresaHelper.getEmpresa(cnpj, token)?.get(0)?.empresa

        // "S" marks a pending update
        val statusUpdate = empresaGet?.get(0)?.status_update

        // Any other value, including null when the lookup fails, means no update.
        if (statusUpdate == "S") return true
        return false
    }
}
