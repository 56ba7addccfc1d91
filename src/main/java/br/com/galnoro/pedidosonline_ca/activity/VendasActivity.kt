/*
 * Runs a sale screen as three swipeable tabs (client, products and closing) in a ViewPager2, with
 * tab labels and icons supplied by a TabLayoutMediator. The sale being edited lives in
 * companion-object fields, which are static and outlive any single activity instance. onCreate
 * reads the seller code, clears those fields and then calls verificaStatusVenda. If the intent
 * carries a Venda under "venda", that method reloads the sale's client, sold products, total and
 * payment fields through the DAOs.
 */
package br.com.galnoro.pedidosonline_ca.activity

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.database.ClienteDAO
import br.com.galnoro.pedidosonline_ca.database.IClienteDAO
import br.com.galnoro.pedidosonline_ca.database.ProdutoVendidoDAO
import br.com.galnoro.pedidosonline_ca.databinding.ActivityVendasBinding
import br.com.galnoro.pedidosonline_ca.fragments.VendasClienteFragment
import br.com.galnoro.pedidosonline_ca.fragments.VendasFechamentoFragment
import br.com.galnoro.pedidosonline_ca.fragments.VendasProdutosFragment
import br.com.galnoro.pedidosonline_ca.model.Cliente
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido
import br.com.galnoro.pedidosonline_ca.model.Venda
import com.google.android.material.tabs.TabLayoutMediator

class VendasActivity : AppCompatActivity() {
    private val binding by lazy {
        ActivityVendasBinding.inflate(layoutInflater)
    }

    /**
     * These fields belong to the class rather than the instance, so values left by an earlier
     * screen remain until onCreate resets them. The lateinit fields throw if they are read before
     * onCreate has assigned them.
     */
    companion object {
        var clienteSelecionado: Cliente? = null

        lateinit var codigoVendedor: String
        lateinit var inputMethodManager: InputMethodManager

        var listProdutosVendidos: ArrayList<ProdutoVendido> = ArrayList()
        var valorTotalVenda: Double? = 0.0
        var formaPagamento: Int? = null
        var tipoPagamento: String? = null
        var venda: Venda? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //Código vendedor
        val sharedPreference = getSharedPreferences("PEDIDOS_ONLINE_CA", MODE_PRIVATE)
        // When the key is absent, the "" default yields an empty code. The string template turns
        // the nullable result of getString into a non-null String.
        codigoVendedor = "${sharedPreference.getString("codigoVendedor", "")}"

        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        //Limpa variaveis
        listProdutosVendidos = ArrayList()
        clienteSelecionado = null
        valorTotalVenda = 0.0

        // The position-to-tab mapping must follow the page order in VendasPagerAdapter, or labels
        // and icons will not match their fragments.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout2, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Clientes"
                    tab.setIcon(R.drawable.account_box)
                }

                1 -> {
                    tab.text = "Produtos"
                    tab.setIcon(R.drawable.library_books)
                }

                2 -> {
                    tab.text = "Fechamento"
                    tab.setIcon(R.drawable.money)
                }
            }
        }
        // The adapter must be set before attach(), because TabLayoutMediator throws if the
        // ViewPager2 has no adapter when it is attached.
        binding.viewPager.adapter = VendasPagerAdapter(this)

        tabLayoutMediator.attach()

        verificaStatusVenda()  // Validação para saber se é um pedido novo ou um pedido que possa ser recuperado
    }

    /**
     * Every sale field is reset first, so a screen opened without a "venda" extra starts empty.
     * Only a passed Venda refills the fields.
     */
    private fun verificaStatusVenda() {
        venda = null
        listProdutosVendidos.clear()
        valorTotalVenda = 0.0
        tipoPagamento = null
        formaPagamento = null

        val bundle = intent.extras
        bundle?.let {
            // From API 33 the typed getSerializable overload is used. Older versions use the
            // untyped call and a nullable cast.
            venda = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                bundle.getSerializable("venda", Venda::class.java)
            else
                bundle.getSerializable("venda") as Venda?

            //Se for uma venda para ser continuada
            if (venda != null) {

                //Recupera os dados do cliente salvo na venda
                val dao: IClienteDAO = ClienteDAO(this)
                val listaCLientes = dao.listar(venda!!.cod_cliente)
                // The client is set only when exactly one record matches cod_cliente. With zero or
                // several matches it stays null, as onCreate left it.
                if (listaCLientes.size == 1) {
                    listaCLientes.forEach {
                        clienteSelecionado = it
                    }
                }

                //Recupera os produtos vendidos salvos na venda
                val produtoVendidoDAO = ProdutoVendidoDAO(this)
                listProdutosVendidos = produtoVendidoDAO.listar(cod_venda = venda!!.codigo) as ArrayList<ProdutoVendido>

                // The total is rebuilt from the stored items rather than read from the Venda. For
                // example, items of 10.0 and 5.5 give 15.5. Because it was reset to 0.0 above,
                // plus always receives a non-null start value.
                listProdutosVendidos.forEach { item ->
                    valorTotalVenda = valorTotalVenda?.plus(item.valor_total)
                }

                //Recupera o tipo e forma de pagamento
                tipoPagamento = venda!!.tipo_pagamento
                // formaPagamento receives the Venda's parcelas value.
                formaPagamento = venda!!.parcelas

            }
        }
    }

    /**
     * The adapter serves a fixed three pages, and any other position throws.
     */
    class VendasPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> VendasClienteFragment()
                1 -> VendasProdutosFragment()
                2 -> VendasFechamentoFragment()
                else -> throw RuntimeException("Posição Invalida: $position")
            }
        }
    }
}
