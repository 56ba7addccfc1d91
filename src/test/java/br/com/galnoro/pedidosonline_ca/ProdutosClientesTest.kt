/*
 * Runs the product list, product search, client list, client record and add-products screens under
 * Robolectric and checks what each one shows or starts. Rows are saved straight through the DAOs
 * with produtos() and cliente(), then the activity is built and its lists are read back through
 * linhas(). linhas() lays a RecyclerView out so its rows exist as child views. The @Before step
 * stores seller code 001, and the client list shows only that seller's clients. Two tests end by
 * asserting that no app query left a cursor open.
 */
package br.com.galnoro.pedidosonline_ca

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.TestSupport.aguardar
import br.com.galnoro.pedidosonline_ca.TestSupport.app
import br.com.galnoro.pedidosonline_ca.activity.AdicionarProdutosActivity
import br.com.galnoro.pedidosonline_ca.activity.CadastroClientesActivity
import br.com.galnoro.pedidosonline_ca.activity.ListaClientesActivity
import br.com.galnoro.pedidosonline_ca.activity.ListaProdutosActivity
import br.com.galnoro.pedidosonline_ca.activity.ListaVendasActivity
import br.com.galnoro.pedidosonline_ca.database.ClienteDAO
import br.com.galnoro.pedidosonline_ca.database.ContatoDAO
import br.com.galnoro.pedidosonline_ca.database.EstoqueDAO
import br.com.galnoro.pedidosonline_ca.database.FamiliaDAO
import br.com.galnoro.pedidosonline_ca.database.ProdutoDAO
import br.com.galnoro.pedidosonline_ca.database.TipoContatoDAO
import br.com.galnoro.pedidosonline_ca.model.Cliente
import br.com.galnoro.pedidosonline_ca.model.Contato
import br.com.galnoro.pedidosonline_ca.model.Estoque
import br.com.galnoro.pedidosonline_ca.model.Familia
import br.com.galnoro.pedidosonline_ca.model.Produto
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido
import br.com.galnoro.pedidosonline_ca.model.TipoContato
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProdutosClientesTest {
    /**
     * One timestamp for every seeded row; the tests never check it.
     */
    private val d = "2024-01-10 12:00:00"
    /**
     * Row views in the order linhas() joins them, so an expected row reads code, price,
     * description, then branch and stock pairs.
     */
    private val produtoIds = intArrayOf(R.id.textCodigo, R.id.textValor, R.id.textDescricao, R.id.textFilial1,
        R.id.textEstoque1, R.id.textFilial2, R.id.textEstoque2, R.id.textFilial3, R.id.textEstoque3)

    @Before
    fun vendedor() {
        // commit() writes synchronously, so the seller code is stored before any activity reads
        // the same preferences file; test 153 expects client 000003 of seller 002 to be left out.
        app.getSharedPreferences("PEDIDOS_ONLINE_CA", Context.MODE_PRIVATE).edit().putString("codigoVendedor", "001").commit()
    }

    private fun produtos() {
        FamiliaDAO(app).salvar(Familia("01", "Bebidas", d, "", 0))
        FamiliaDAO(app).salvar(Familia("02", "Mercearia", d, "", 0))
        // Each entry is a List<Any> destructured by position, which is why every field is cast
        // back to its type when the Produto is built.
        for ((c, desc, v, f) in listOf(listOf("P001", "Refrigerante Cola 2L", 8.5, "01"),
                listOf("P002", "Suco de Uva 1L", 1234.5, "01"), listOf("P003", "Arroz Tipo 1 5kg", 27.9, "02")))
            ProdutoDAO(app).salvar(Produto(c as String, "", desc as String, "UN", v as Double, f as String, d, "N", "", 0))
        // P001 has stock in two branches, P003 has a zero row and P002 has none, so the three
        // product rows show different branch layouts.
        EstoqueDAO(app).salvar(Estoque("001001", "P001", 50.0, d, "", 0))
        EstoqueDAO(app).salvar(Estoque("001002", "P001", 20.0, d, "", 0))
        EstoqueDAO(app).salvar(Estoque("001001", "P003", 0.0, d, "", 0))
    }

    private fun cliente(codigo: String, doc: String, nome: String, vendedor: String) = ClienteDAO(app).salvar(
        Cliente(codigo, "", doc, nome, "Fantasia $codigo", "IE$codigo", "IM$codigo", "RG$codigo", "01002000", "Av. Brasil",
            "10", "Centro", "Sao Paulo", "SP", "Loja 2", "", "", vendedor, "01", "N", "N", "C", d))

    /** The rows a list shows, each as the visible texts of the given views joined by "|". */
    private fun linhas(rv: RecyclerView, ids: IntArray): List<String> {
        // The list is given a fixed 1080 px width and up to 20000 px of height so that every row
        // is laid out. Only laid-out rows are children of the RecyclerView.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { i ->
            val row = rv.getChildAt(i)
            // Hidden views are dropped before joining, so a row with fewer branches gives fewer
            // fields. For example P002's expected row ends after a single branch and stock value.
            ids.map { row.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.joinToString("|") { it.text.toString() }
        }
    }

    private fun produtosNaTela(): ListaProdutosActivity {
        val a = Robolectric.buildActivity(ListaProdutosActivity::class.java).setup().get()
        // The options button becoming visible is the signal that the screen has finished starting,
        // and rows are read only after it.
        aguardar { a.findViewById<View>(R.id.btnOpcoesOpen).visibility == View.VISIBLE }
        return a
    }

    /**
     * tipo selects a position in spinnerTipoPesquisa (0 matches descriptions, 1 matches codes, as
     * tests 121 and 122 show). familia selects a position in spinnerFamilias, where 0 is "Todas".
     */
    private fun pesquisar(a: ListaProdutosActivity, tipo: Int, familia: Int, texto: String): List<String> {
        a.findViewById<View>(R.id.btnOpcoesOpen).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cardOpcoes).visibility)
        a.findViewById<Spinner>(R.id.spinnerTipoPesquisa).setSelection(tipo)
        a.findViewById<Spinner>(R.id.spinnerFamilias).setSelection(familia)
        a.findViewById<EditText>(R.id.editPesquisa).setText(texto)
        a.findViewById<View>(R.id.btnPesquisar).performClick()
        // A search is expected to close the options card and empty the text field, so each call
        // starts from a blank field.
        assertEquals(View.GONE, a.findViewById<View>(R.id.cardOpcoes).visibility)
        assertEquals("", a.findViewById<EditText>(R.id.editPesquisa).text.toString())
        return linhas(a.findViewById(R.id.rvProdutos), intArrayOf(R.id.textCodigo))
    }

    @Test
    fun aListaDeProdutosMostraPrecoEEstoquePorFilialELevaAsOutrasTelas() {
        produtos()
        val a = produtosNaTela()
        // The expected price is formatted with the same default-locale pattern instead of being
        // written out, so the grouping and decimal marks follow the JVM's locale.
        val rs = { v: Double -> "R$ ${String.format("%,.2f", v)}" }
        assertEquals(listOf(
            "P001|${rs(8.5)}|REFRIGERANTE COLA 2L|001001: |50.0|001002: |20.0",
            "P002|${rs(1234.5)}|SUCO DE UVA 1L|001001|0.0",
            "P003|${rs(27.9)}|ARROZ TIPO 1 5KG|001001: |0.0"), linhas(a.findViewById(R.id.rvProdutos), produtoIds))
        assertEquals(listOf("Todas", "Bebidas", "Mercearia"),
            a.findViewById<Spinner>(R.id.spinnerFamilias).adapter.let { ad -> (0 until ad.count).map { ad.getItem(it) } })
        a.findViewById<View>(R.id.fabClientesProdutos).performClick()
        // nextStartedActivity takes the pending intent off the shadow's queue, so the next check
        // at 108 sees only the intent the second button starts.
        assertEquals(ListaClientesActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.findViewById<View>(R.id.fabVendasProdutos).performClick()
        assertEquals(ListaVendasActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.findViewById<View>(R.id.fabHomeProdutos).performClick()
        assertTrue(a.isFinishing)
        // The screen is expected to close every cursor its queries opened.
        assertEquals(listOf<String>(), TestSupport.cursoresAbertos())
    }

    @Test
    fun pesquisaDeProdutosPorDescricaoCodigoEFamilia() {
        // Built before any family exists, the family spinner is expected to be hidden.
        assertEquals(View.GONE, produtosNaTela().findViewById<View>(R.id.spinnerFamilias).visibility)
        produtos()
        // Code "1" is not "01", so Limpeza has no products. It becomes spinner position 3, and the
        // search at 126 is expected to return nothing.
        FamiliaDAO(app).salvar(Familia("1", "Limpeza", d, "", 0))
        val a = produtosNaTela()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.spinnerFamilias).visibility)
        // "uva" matches "Suco de Uva 1L", so description search ignores case.
        assertEquals(listOf("P002"), pesquisar(a, 0, 0, "uva"))
        assertEquals(listOf("P003"), pesquisar(a, 1, 0, "p003"))
        assertEquals(listOf("P001", "P002"), pesquisar(a, 0, 1, ""))
        assertEquals(listOf("P003"), pesquisar(a, 0, 2, ""))
        // Family Mercearia holds only P003, which does not contain "cola", so the family and the
        // text filter are combined.
        assertEquals(listOf<String>(), pesquisar(a, 0, 2, "cola"))
        assertEquals(listOf<String>(), pesquisar(a, 0, 3, ""))
        assertEquals(listOf("P001", "P002", "P003"), pesquisar(a, 0, 0, ""))
        // Typed keys fill the field; Enter searches.
        val campo = a.findViewById<EditText>(R.id.editPesquisa)
        // Each key goes down and then up. The three letters type "uva" into the field and Enter
        // runs the search, giving P002 as at 121.
        for (tecla in intArrayOf(KeyEvent.KEYCODE_U, KeyEvent.KEYCODE_V, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_ENTER))
            for (acao in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) campo.dispatchKeyEvent(KeyEvent(acao, tecla))
        assertEquals(listOf("P002"), linhas(a.findViewById(R.id.rvProdutos), intArrayOf(R.id.textCodigo)))
    }

    private fun clientes(): ListaClientesActivity {
        cliente("000001", "11222333000144", "Mercado Bom Preco Ltda", "001")
        cliente("000002", "12345678909", "Padaria Pao Quente", "001")
        // This client belongs to seller 002 and is expected in no list, since the stored seller is
        // 001.
        cliente("000003", "99888777000166", "Atacado Outro Vendedor", "002")
        return Robolectric.buildActivity(ListaClientesActivity::class.java).setup().get()
    }

    private val clienteIds = intArrayOf(R.id.textCodigoCliente, R.id.textCnpjCliente, R.id.textNomeCliente)

    @Test
    fun osClientesDoVendedorAbremSuaFichaComOsContatos() {
        TipoContatoDAO(app).salvar(TipoContato("01", "Telefone", d, "", 0))
        TipoContatoDAO(app).salvar(TipoContato("02", "E-mail", d, "", 0))
        ContatoDAO(app).salvar(Contato(1, "000001", "01", "11999990001;11999990002;", "Compras;Financeiro;", d, "", 0))
        // The note list ";" has an empty first note, so the expected row ends in an empty
        // observation.
        ContatoDAO(app).salvar(Contato(2, "000001", "02", "compras@bompreco.com.br;", ";", d, "", 0))
        // Two e-mails but only one note, so the second e-mail is expected with an empty
        // observation.
        ContatoDAO(app).salvar(Contato(3, "000001", "02", "vendas@bompreco.com.br;fiscal@bompreco.com.br;", "Vendas;", d, "", 0))
        val a = clientes()
        val rv = a.findViewById<RecyclerView>(R.id.rvClientes)
        assertEquals(listOf("000001|11222333000144|MERCADO BOM PRECO LTDA", "000002|12345678909|PADARIA PAO QUENTE"),
            linhas(rv, clienteIds))
        // Tapping the first row's card is expected to start the client record; the intent is then
        // used to build that screen at 158.
        rv.getChildAt(0).findViewById<View>(R.id.cardAdapterClientes).performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(CadastroClientesActivity::class.java.name, intent.component!!.className)
        val ficha = Robolectric.buildActivity(CadastroClientesActivity::class.java, intent).setup().get()
        val campos = listOf(R.id.textCodigoCadastroCliente, R.id.textCnpjCadastroCliente, R.id.textNomeCadastroCliente,
            R.id.textFantasiaCadastroCliente, R.id.textEstadualCadastroCliente, R.id.textMunicipalCadastroCliente,
            R.id.textRgCadastroCliente, R.id.textCepCadastroCliente, R.id.textEnderecoCadastroCliente, R.id.textNumeroCadastroCliente,
            R.id.textBairroCadastroCliente, R.id.textCidadeCadastroCliente, R.id.textEstadoCadastroCliente, R.id.textComplementoCadastroCliente)
        // The name is expected in upper case while the other fields appear as stored.
        assertEquals("000001|11222333000144|MERCADO BOM PRECO LTDA|Fantasia 000001|IE000001|IM000001|RG000001|01002000|Av. Brasil|10|Centro|Sao Paulo|SP|Loja 2",
            campos.joinToString("|") { ficha.findViewById<TextView>(it).text.toString() })
        // Each type label is shown with a colon and each note with a leading space, as these
        // expected strings spell out.
        assertEquals(listOf("Telefone:|11999990001| Compras", "Telefone:|11999990002| Financeiro", "E-mail:|compras@bompreco.com.br|",
            "E-mail:|vendas@bompreco.com.br| Vendas", "E-mail:|fiscal@bompreco.com.br|"),
            linhas(ficha.findViewById(R.id.rvContatos),
                intArrayOf(R.id.textTipoContatoAdapter, R.id.textDescricaoContatoAdapter, R.id.textObservacaoContatoAdapter)))
        assertEquals(listOf<String>(), TestSupport.cursoresAbertos())
    }

    @Test
    fun pesquisaDeClientesPorNomeOuPorDocumentoComMais() {
        val a = clientes()
        val buscar = { texto: String ->
            a.findViewById<EditText>(R.id.editPesquisaCliente).setText(texto)
            a.findViewById<View>(R.id.btnPesquisarCliente).performClick()
            assertEquals("", a.findViewById<EditText>(R.id.editPesquisaCliente).text.toString())
            linhas(a.findViewById(R.id.rvClientes), intArrayOf(R.id.textCodigoCliente))
        }
        // A plain text search matches the client name regardless of case.
        assertEquals(listOf("000002"), buscar("pao quente"))
        // A leading "+" switches the search to the document number, matching 11222333000144.
        assertEquals(listOf("000001"), buscar("+11222"))
        // The document matches client 000003, but that client belongs to another seller, so
        // nothing is expected.
        assertEquals(listOf<String>(), buscar("+99888"))
        // Without "+" the digits are searched as a name, and no name holds them.
        assertEquals(listOf<String>(), buscar("11222"))
    }

    @Test
    fun adicionarProdutosPoeUmaLinhaComQuantidadeUm() {
        produtos()
        val a = Robolectric.buildActivity(AdicionarProdutosActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rvAdicionaProdutos)
        assertEquals(listOf("P001", "P002", "P003"), linhas(rv, intArrayOf(R.id.textCodigo)))
        // Child 1 is the P002 row, as the list at 192 is ordered P001, P002, P003.
        rv.getChildAt(1).findViewById<View>(R.id.cardProdutos).performClick()
        @Suppress("UNCHECKED_CAST")
        val vendidos = AdicionarProdutosActivity::class.java.getDeclaredField("produtosVendidos")
            .apply { isAccessible = true }.get(a) as List<ProdutoVendido>
        // A tap adds one unit: quantity 1.0, unit price 1234.5 and total 1234.5, with the
        // description in upper case.
        assertEquals(listOf(ProdutoVendido(0, "", "P002", "SUCO DE UVA 1L", 1.0, 1234.5, 1234.5, "", "", "", 0)), vendidos)
    }
}
