/*
 * Shows the seller's product list and filters it in memory. onCreate reads the seller code from
 * shared preferences and attaches the RecyclerView adapter. It then loads products on the IO
 * dispatcher into listProdutos, the master list that every search filters from. A search combines
 * the family spinner with the text field, matched by description or code, and passes the filtered
 * result to the adapter. The floating buttons open other list screens and finish this one.
 */
package br.com.galnoro.pedidosonline_ca.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.galnoro.pedidosonline_ca.adapter.ProdutosAdapter
import br.com.galnoro.pedidosonline_ca.database.FamiliaDAO
import br.com.galnoro.pedidosonline_ca.database.ProdutoDAO
import br.com.galnoro.pedidosonline_ca.databinding.ActivityListaProdutosBinding
import br.com.galnoro.pedidosonline_ca.model.Familia
import br.com.galnoro.pedidosonline_ca.model.Produto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListaProdutosActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every view exists
     * before any listener is attached.
     */
    private val binding: ActivityListaProdutosBinding by lazy {
        ActivityListaProdutosBinding.inflate(layoutInflater)
    }
    /**
     * Queried on first use, which is spinnerFamilias running on the main thread in onCreate, and
     * then cached for the activity's lifetime; the family filter in pesquisarProduto looks up
     * codes here.
     */
    private val familias: List<Familia> by lazy { FamiliaDAO(this).listar() }

    private lateinit var produtosAdapter: ProdutosAdapter

    /**
     * Must be assigned before the load coroutine starts, because carregaProdutos passes it to the
     * DAO.
     */
    private lateinit var codigoVendedor : String

    /**
     * Filled once by carregaProdutos; searches build new lists from it rather than removing items.
     */
    private val listProdutos = ArrayList<Produto>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val sharedPref = getSharedPreferences("PEDIDOS_ONLINE_CA", Context.MODE_PRIVATE)

        codigoVendedor =
            sharedPref.getString("codigoVendedor", "").toString() //verifica shared preferences

        // The adapter's item callback is an empty lambda, so tapping a product does nothing here.
        produtosAdapter = ProdutosAdapter { }
        binding.rvProdutos.adapter = produtosAdapter
        binding.rvProdutos.layoutManager = LinearLayoutManager(this)

        // The product query runs off the main thread, in the activity's scope; every view change
        // inside carregaProdutos is switched back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            carregaProdutos()
        }

        spinnerTipoPesquisa()
        spinnerFamilias()
        eventosBotoes()
    }

    /**
     * The options button stays hidden while loading, so the search card cannot be opened until the
     * list is complete.
     */
    private suspend fun carregaProdutos(){
        withContext(Dispatchers.Main){
            binding.progressBar.visibility = View.VISIBLE
            binding.btnOpcoesOpen.visibility = View.GONE
        }
        val dao = ProdutoDAO(this)
        // Called with two empty strings and the seller code; a new Produto is built from the
        // fields of each result.
        val listProd = dao.listar("", "",codigoVendedor)

        for(p in listProd){
            val produto = Produto(
                p.codigo,
                p.ean,
                p.descricao,
                p.un_medida,
                p.valor_unitario,
                p.cod_familia,
                p.data_alteracao,
                p.inativo,
                p.signature,
                p.accountant
            )
            listProdutos.add(produto)
        }
            // Adapter and view updates must run on Main, not the IO thread this coroutine started
            // on.
            withContext(Dispatchers.Main) {
                binding.progressBar.visibility = View.GONE
                binding.btnOpcoesOpen.visibility = View.VISIBLE
                produtosAdapter.updateList(listProdutos)
            }
    }

    private fun spinnerTipoPesquisa(){
        val tipos = listOf("Descricao", "Codigo")
        val itens =  ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,tipos)

        binding.spinnerTipoPesquisa.adapter = itens
    }

    private fun spinnerFamilias(){
        // "Todas" is always the first entry; pesquisarProduto compares its uppercased form "TODAS"
        // to skip the family filter.
        val listFamilias = mutableListOf("Todas")

        if(familias.size > 0){
            for (familia in familias) {
                // Labels are shown in title case, so "ALIMENTOS" becomes "Alimentos".
                listFamilias.add(familia.descricao.lowercase().replaceFirstChar { it.titlecase() })
            }
        }else{
            // The hidden spinner still receives an adapter holding only "Todas", so its selection
            // is never null and the family filter is skipped.
            binding.spinnerFamilias.visibility = View.GONE
        }

        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listFamilias)
        binding.spinnerFamilias.adapter = adapter
    }

    private fun eventosBotoes(){
        // Enter searches once, on its release; every other key edits the field as usual.
        binding.editPesquisa.setOnKeyListener{view, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_ENTER) return@setOnKeyListener false
            // ACTION_DOWN of Enter is consumed without searching, so a single key press triggers
            // only one search.
            if (event.action == KeyEvent.ACTION_UP) pesquisarProduto(view)
            true
        }

        binding.btnPesquisar.setOnClickListener{view ->
            pesquisarProduto(view)
        }

        binding.btnOpcoesOpen.setOnClickListener{
            binding.btnOpcoesOpen.visibility = View.GONE
            binding.cardOpcoes.visibility = View.VISIBLE
        }

        binding.btnOpcoesClose.setOnClickListener{
            binding.cardOpcoes.visibility = View.GONE
            binding.btnOpcoesOpen.visibility = View.VISIBLE
        }

        binding.fabHomeProdutos.setOnClickListener{
            finish()
        }

        // Finishing after startActivity keeps this screen off the back stack.
        binding.fabClientesProdutos.setOnClickListener{
            startActivity(Intent(this, ListaClientesActivity::class.java))
            finish()
        }

        binding.fabVendasProdutos.setOnClickListener{
            startActivity(Intent(this, ListaVendasActivity::class.java))
            finish()
        }
    }

    private fun pesquisarProduto(view: View){
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uppercased, so typing "arroz" finds descriptions containing "ARROZ", because contains
        // here is case-sensitive.
        val pesquisa = binding.editPesquisa.text.toString().uppercase()

        val tipoPesquisa = binding.spinnerTipoPesquisa.selectedItem.toString()

        // Starts as a reference to the master list; each filter assigns a new ArrayList, so
        // listProdutos keeps every product.
        var novaLista = listProdutos
        val familia = binding.spinnerFamilias.selectedItem.toString().uppercase()

        if(pesquisa.isNotEmpty()){
            pesquisa.replace(" ","%")
        }

        if(familia != "TODAS"){
            // filtra os produtos pelo codigo da familia selecionada
            val familiaSelecionada = familias.filter{f -> f.descricao == familia }
            val codigoFamilia = familiaSelecionada[0].codigo

                novaLista = ArrayList(novaLista.filter { it.cod_familia == codigoFamilia })

        }

        if(pesquisa.isNotEmpty()){
            if(tipoPesquisa == "Descricao"){
                novaLista = ArrayList(novaLista.filter { it.descricao.contains(pesquisa) })
            }

            if(tipoPesquisa == "Codigo"){
                novaLista = ArrayList(novaLista.filter { it.codigo.contains(pesquisa) })
            }
        }

        produtosAdapter.updateList(novaLista)
        // Hides the keyboard that the search field opened.
        imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)

        // Closes the card and clears the text, while the spinner selections stay for the next
        // search.
        binding.btnOpcoesOpen.visibility = View.VISIBLE
        binding.cardOpcoes.visibility = View.GONE
        binding.editPesquisa.setText("")
    }
}
