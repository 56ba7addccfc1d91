/*
 * Shows every product returned by ProdutoDAO in a RecyclerView and collects a ProdutoVendido for
 * each item the adapter reports. onCreate copies the DAO rows into listProdutos, then builds the
 * adapter with a callback and hands it that list. The callback appends to produtosVendidos, a list
 * that lives only in this activity instance.
 */
package br.com.galnoro.pedidosonline_ca.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.galnoro.pedidosonline_ca.adapter.ProdutosAdapter
import br.com.galnoro.pedidosonline_ca.database.ProdutoDAO
import br.com.galnoro.pedidosonline_ca.databinding.ActivityAdicionarProdutosBinding
import br.com.galnoro.pedidosonline_ca.model.Produto
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido

class AdicionarProdutosActivity : AppCompatActivity() {
    private val binding by lazy {
        ActivityAdicionarProdutosBinding.inflate(layoutInflater)
    }

    private val listProdutos = arrayListOf<Produto>()
    private lateinit var produtosAdapter: ProdutosAdapter
    private  var produtosVendidos = arrayListOf<ProdutoVendido>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val dao = ProdutoDAO(this)
        val produtos = dao.listar()

        for (p in produtos) {
            // Builds a new Produto from each DAO row, field by field, so listProdutos keeps its
            // own objects.
            val produto = Produto(p.codigo,
                p.ean,
                p.descricao,
                p.un_medida,
                p.valor_unitario,
                p.cod_familia,
                p.data_alteracao,
                p.inativo,
                p.signature,
                p.accountant)
            listProdutos.add(produto)
        }

        // The callback reads the product from the item it receives and records one unit of it. The
        // total is the unit price times 1.0, so a price of 12.5 gives 12.5. The other fields are
        // left as 0 or "".
        produtosAdapter = ProdutosAdapter {
            val produto = it.produto
            val quantidade = 1.0
            val produtoVendido = ProdutoVendido(0,
                "",
                produto.codigo,
                produto.descricao,
                quantidade,
                produto.valor_unitario,
                produto.valor_unitario * quantidade,
                "",
                "",
                "",
                0)
            produtosVendidos.add(produtoVendido)
        }
        // The list is filled before the adapter gets it, because onCreate makes no later update.
        produtosAdapter.updateList(listProdutos)
        binding.rvAdicionaProdutos.adapter = produtosAdapter
        binding.rvAdicionaProdutos.layoutManager = LinearLayoutManager(applicationContext)
    }
}
