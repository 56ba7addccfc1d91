package br.com.galnoro.pedidosonline_ca.activity

import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.api.ProdutoVendidoHelper
import br.com.galnoro.pedidosonline_ca.database.ProdutoVendidoDAO
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendidoGetItem
import br.com.galnoro.pedidosonline_ca.model.Registro
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InicialActivity : AppCompatActivity() {

    private var registroLocal: Registro? = null

    // Busca os produtos vendidos na API (a partir da última alteração local, se houver)
    // e grava cada um no banco local, atualizando a tela a cada item.
    suspend fun atualizaProdutosVendidos(): Boolean {
        var i = 1
        val produtosVendidosDAO = ProdutoVendidoDAO(applicationContext)
        val produtosVendidosLocal = produtosVendidosDAO.listar(
            null,
            null,
            null,
            true
        )
        var produtoVendidoAPI: ProdutoVendidoGetItem? = null

        // Without a registration, empty cnpj and token are sent; only the first response item is
        // read.
        produtoVendidoAPI = ProdutoVendidoHelper.getProdutosVendidos(
            registroLocal?.cnpj ?: "",
            registroLocal?.token ?: "",
            "", "", ""
        )?.get(0)

        // When local rows exist, the request is repeated with the first local row's
        // data_alteracao, replacing the unfiltered result.
        if (produtosVendidosLocal.size > 0) {
            produtoVendidoAPI = ProdutoVendidoHelper.getProdutosVendidos(
                registroLocal?.cnpj ?: "",
                registroLocal?.token ?: "",
                "", "",
                produtosVendidosLocal[0].data_alteracao
            )
                ?.get(0)
        }

        // A null response or null status also counts as failure, so nothing is written and false
        // is returned.
        if (!produtoVendidoAPI?.status.equals("sucesso"))
            return false

        else {
            withContext(Dispatchers.Main) {
                atualizarListaProdutosVendidos(produtoVendidoAPI)
            }
            produtoVendidoAPI?.produtos_vendidos?.forEach {

                // The 1-based counter i is shown before each row is written.
                withContext(Dispatchers.Main) {
                    atualizarProdutoVendidoNaTela(i, produtoVendidoAPI)
                }

                produtosVendidosDAO.atualizarTabela(it)
                i++
            }
        }

        return true
    }
}
