package br.com.galnoro.pedidosonline_ca.activity

import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.api.ProdutoHelper
import br.com.galnoro.pedidosonline_ca.database.ProdutoDAO
import br.com.galnoro.pedidosonline_ca.model.Produto
import br.com.galnoro.pedidosonline_ca.model.Registro
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InicialActivity : AppCompatActivity() {

    //dados locais de registro dos pedidos
    private var registroLocal: Registro? = null

    // Atualiza a tabela de produtos através dos registros obtidos da request GET de produtos
    suspend fun atualizaProdutos(): Boolean {
        val produtosDAO = ProdutoDAO(applicationContext)

        // verifica se há produtos cadastrados
        val lista = produtosDAO.listar(null, null, null, true)

        // obtém o cnpj e token no registro local
        val cnpj = (registroLocal?.cnpj ?: "")
        val token = (registroLocal?.token ?: "")

        //obtém todos os produtos ignorando a data de alteração (data vazia)
        val produtos = ProdutoHelper.getProdutos(cnpj, token, "","")
        // This full list is used only when the local table is empty; otherwise it is replaced by
        // the incremental response below.
        var produtoAPI = produtos?.get(0)

        // Se existir, mantém só os registros novos ou alterados
        if (!lista.isEmpty()) {
            // The change date of the first listed product is the reference for the incremental
            // request.
            val dataAlteracao = lista[0].data_alteracao
            // obtém apenas os novos e atualizados desde a data última alteração, sem ignorar a data
            val produtosNew = ProdutoHelper.getProdutos(cnpj, token, "", dataAlteracao)
            produtoAPI = produtosNew?.get(0)
        }

        // verifica o retorno e se não conseguiu ler o servidor retorna
        if (!produtoAPI?.status.equals("sucesso"))
            // A null response has a null status, which never equals "sucesso", so a failed request
            // also returns false.
            return false

        // mostra a resposta
        withContext(Dispatchers.Main) {
            // UI updates must run on the main thread; database work stays on the caller's
            // dispatcher.
            aplicarResposta(this@InicialActivity, produtoAPI)
        }

        // Tratar a resposta
        val array: MutableList<Produto>? = produtoAPI?.produtos ?: return true

        // Atualização no banco de dados
        var count = 1
        for (produto in array!!) {
            // Mostra o andamento da atualização
            withContext(Dispatchers.Main) {
                // Count starts at 1, so progress shows the 1-based position of the current
                // product.
                atualizarProduto(this@InicialActivity, count, produtoAPI)
            }

            // Trata a inserção de registro no banco de dados
            produtosDAO.atualizarTabela(produto)

            count++
        }
        // finaliza tudo com sucesso
        return true
    }
}
