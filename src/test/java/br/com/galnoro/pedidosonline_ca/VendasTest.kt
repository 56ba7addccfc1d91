/*
 * Runs the three-tab sale screen under Robolectric through whole orders: picking a client, adding
 * products, choosing payment type and installments, then saving, printing or opening a saved
 * order. The @Before step seeds seller 001, one of its clients, four products, stock for three of
 * them and two payment types. abrir() builds VendasActivity, with a saved Venda in its intent when
 * one is given. aba() switches tabs and returns the page's view, and the other helpers click, type
 * and read on that view and then run the main looper. The static lists and fields of
 * VendasActivity are read directly to check the order being built.
 */
package br.com.galnoro.pedidosonline_ca

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.TestSupport.alerta
import br.com.galnoro.pedidosonline_ca.TestSupport.app
import br.com.galnoro.pedidosonline_ca.TestSupport.mensagem
import br.com.galnoro.pedidosonline_ca.activity.VendasActivity
import br.com.galnoro.pedidosonline_ca.database.*
import br.com.galnoro.pedidosonline_ca.model.*
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VendasTest {
    private val data = "2024-01-10 08:00:00"

    @Before
    fun dados() {
        // The stored seller is 001, matching the seeded client and the orders built by pedido().
        app.getSharedPreferences("PEDIDOS_ONLINE_CA", Context.MODE_PRIVATE).edit().putString("codigoVendedor", "001").commit()
        ClienteDAO(app).salvar(Cliente("000001", "", "11222333000144", "MERCADO BOM PRECO", "", "", "", "", "01002000", "AV BRASIL",
            "10", "CENTRO", "SAO PAULO", "SP", "", "", "", "001", "01", "N", "N", "C", data))
        // P3 is priced 0.0 and P4 gets no stock row, so adding them is expected to be refused at
        // 582 and 584.
        for ((codigo, descricao, valor) in listOf(Triple("P1", "CAFE TORRADO", 12.5), Triple("P2", "ACUCAR", 4.0), Triple("P3", "BRINDE", 0.0), Triple("P4", "CAFE SOLUVEL", 9.0))) {
            ProdutoDAO(app).salvar(Produto(codigo, "", descricao, "UN", valor, "01", data, "N", "", 0))
            if (codigo != "P4") EstoqueDAO(app).salvar(Estoque("001001", codigo, 50.0, data, "", 0))
        }
        // Two payment types: position 0 is DINHEIRO, and position 1 is BOLETO, which tests 494 to
        // 517 expect to allow installments.
        TipoPagamentoDAO(app).salvar(TipoPagamento("1", "DINHEIRO", "N", "N", data, "", 0))
        TipoPagamentoDAO(app).salvar(TipoPagamento("2", "BOLETO", "S", "N", data, "", 0))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun abrir(venda: Venda? = null): VendasActivity {
        val intent = Intent(app, VendasActivity::class.java).apply { if (venda != null) putExtra("venda", venda) }
        // The looper is run once so the activity's posted startup work is done before the test
        // reads its views.
        return Robolectric.buildActivity(VendasActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Selects the tab and gives the page's view. */
    private fun aba(act: VendasActivity, i: Int): View {
        act.findViewById<TabLayout>(R.id.tabLayout2).getTabAt(i)!!.select()
        idle()
        // The page fragment is found by the tag "f" plus its position, which is how the tab pages
        // are tagged. requireView() fails if the page has no view yet.
        return act.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
    }

    private fun clicarItem(rv: RecyclerView, pos: Int) {
        // Laying the list out creates its view holders, without which
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 2000)
        // Depth-first search for the first view with a click listener, since the listener may sit
        // on an inner card rather than on the row itself.
        fun clicavel(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clicavel(g.getChildAt(it)) } }
        clicavel(rv.findViewHolderForAdapterPosition(pos)!!.itemView)!!.performClick()
        idle()
    }

    private fun pedido(codigo: String, status: String): Venda {
        VendaDAO(app).salvar(Venda(codigo, "000001", "001", 29.0, "2", 3, 15, "", "ENTREGAR CEDO", data, status, data, "", 0))
        ProdutoVendidoDAO(app).salvar(ProdutoVendido(0, codigo, "P1", "CAFE TORRADO", 2.0, 12.5, 25.0, "P", data, "", 0))
        ProdutoVendidoDAO(app).salvar(ProdutoVendido(0, codigo, "P2", "ACUCAR", 1.0, 4.0, 4.0, "P", data, "", 0))
        // The order totals 29.0, from 2 × 12.5 plus 4.0, with 3 installments due on day 15. It is
        // read back from the DAO so it carries what was stored.
        return VendaDAO(app).listar(codigo).single()
    }

    private fun v(view: View, id: Int): View = view.findViewById(id)
    private fun texto(view: View, id: Int) = (v(view, id) as TextView).text.toString()
    private fun clicar(view: View, id: Int) { v(view, id).performClick(); idle() }
    private fun escrever(view: View, id: Int, texto: String) = view.findViewById<EditText>(id).setText(texto)
    /**
     * Same default-locale pattern the screen is expected to use, so money checks do not depend on
     * separators.
     */
    private fun dinheiro(valor: Double) = String.format("%,.2f", valor)
    private fun campos(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { campos(g.getChildAt(it)) } } ?: emptyList()

    private fun buscarCliente(cliente: View, busca: String) {
        escrever(cliente, R.id.editPesquisaClienteFragment, busca)
        clicar(cliente, R.id.btnPesquisaClienteFragment)
    }

    /** Searches a product, taps the first found and (when a quantity is given) adds it. */
    private fun adicionar(produtos: View, busca: String, quantidade: String? = null) {
        clicar(produtos, R.id.fabAdicionaProdutosVenda)
        escrever(produtos, R.id.editPesquisaProdutosVenda, busca)
        clicar(produtos, R.id.btnPesquisaProdutoVendas)
        clicarItem(produtos.findViewById(R.id.rvAdicionaProdutos), 0)
        if (quantidade == null) return
        // The latest dialog is the quantity dialog opened by the tap at 464.
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        dialogo.findViewById<EditText>(R.id.editDialogQuantidade)!!.setText(quantidade)
        dialogo.findViewById<View>(R.id.fabDialogAdicionarSalvar)!!.performClick()
        idle()
    }

    private fun tipo(fechamento: View, pos: Int) {
        clicar(fechamento, R.id.btnTiposPagamento)
        clicarItem(fechamento.findViewById(R.id.rvTipoPagamento), pos)
    }

    private fun alertaDiz(esperado: String) {
        // The alert is dismissed so the next alerta() call waits for a new one.
        alerta().also { assertEquals(esperado, mensagem(it)) }.dismiss()
    }

    @Test
    fun novoPedidoPelasTresAbas() {
        val act = abrir()
        val cliente = aba(act, 0)
        buscarCliente(cliente, "bom preco")
        clicarItem(cliente.findViewById(R.id.rvClientesFragment), 0)
        assertEquals("MERCADO BOM PRECO", texto(cliente, R.id.editNomeDetalhesCliente))

        val produtos = aba(act, 1)
        adicionar(produtos, "torrado", "2")
        assertEquals(dinheiro(25.0), texto(produtos, R.id.textValorTotalVenda))

        val fechamento = aba(act, 2)
        // Position 1 selects BOLETO, code "2", which is stored as tipo_pagamento.
        tipo(fechamento, 1)
        clicar(fechamento, R.id.btnFormaPagamento)
        // Position 2 is expected to mean 3 installments, as the saved parcelas at 501 show.
        clicarItem(fechamento.findViewById(R.id.rvFormaPagamento), 2)
        escrever(fechamento, R.id.editObservacao, "SEM PRESSA")
        clicar(fechamento, R.id.fabSalvarVenda)
        assertTrue(act.isFinishing)
        val venda = VendaDAO(app).listar().single()
        // dia_parcelas is 10 because that is the day field's starting value (see 614), and the
        // total is 2 × 12.5.
        assertEquals(listOf("000001", "001", "2", 3, 10, "P", "SEM PRESSA", 25.0), with(venda) {
            listOf(cod_cliente, cod_vendedor, tipo_pagamento, parcelas, dia_parcelas, status, observacao, valor_total) })
        assertEquals(listOf("P1" to 2.0), ProdutoVendidoDAO(app).listar(cod_venda = venda.codigo).map { it.cod_produto to it.quantidade })
        assertEquals(listOf<String>(), TestSupport.cursoresAbertos())
    }

    @Test
    fun continuaPedidoSalvo() {
        // Status "P" opens the order for editing, with its client, items and payment restored on
        // the tabs.
        val act = abrir(pedido("001202401100800", "P"))
        assertEquals("MERCADO BOM PRECO", texto(aba(act, 0), R.id.editNomeDetalhesCliente))
        val produtos = aba(act, 1)
        assertEquals(dinheiro(29.0), texto(produtos, R.id.textValorTotalVenda))
        assertEquals(2, produtos.findViewById<RecyclerView>(R.id.rvProdutosVendidos).adapter!!.itemCount)
        val fechamento = aba(act, 2)
        assertEquals("2 - BOLETO", texto(fechamento, R.id.btnTiposPagamento))
        // The button shows each installment's value, here 29.0 / 3.
        assertEquals("3 PARCELA(s) - R$ " + dinheiro(29.0 / 3), texto(fechamento, R.id.btnFormaPagamento))
        assertEquals("15", texto(fechamento, R.id.editDiaVencimentoVenda))

        aba(act, 1)
        // Position 1 is the ACUCAR line. Its dialog's delete button asks for confirmation, and the
        // positive button at 523 removes the line.
        clicarItem(produtos.findViewById(R.id.rvProdutosVendidos), 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.fabDialogEditarExcluir)!!.performClick()
        idle()
        TestSupport.clicar(alerta(), AlertDialog.BUTTON_POSITIVE)
        clicar(aba(act, 2), R.id.fabSalvarVenda)
        assertTrue(act.isFinishing)
        val venda = VendaDAO(app).listar().single()
        // Removing ACUCAR leaves 29.0 − 4.0 = 25.0 under the same code, status and due day.
        assertEquals(listOf("001202401100800", 25.0, "P", 15), listOf(venda.codigo, venda.valor_total, venda.status, venda.dia_parcelas))
        assertEquals(listOf("P1"), ProdutoVendidoDAO(app).listar().map { it.cod_produto })
    }

    @Test
    fun imprimeOComprovante() {
        EmpresaDAO(app).salvar(Empresa(1, "12345678000199", "Distribuidora Exemplo Ltda", "Distribuidora Exemplo", "", "", "", "01001000",
            "Rua das Flores", "100", "Centro", "Sao Paulo", "SP", "", "1133334444", "", "", "", "N", data, "", 0))
        val act = abrir(pedido("001202401100800", "A"))
        val fechamento = aba(act, 2)
        // Printing needs the Bluetooth permission and an enabled adapter. The buffer that collects
        // the printed text is emptied so only this receipt is checked.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        BluetoothPrintersConnections.paired.printed.setLength(0)
        // The print button is expected to be visible for an order with status "A".
        assertEquals(View.VISIBLE, v(fechamento, R.id.fabImprimirVenda).visibility)
        clicar(fechamento, R.id.fabImprimirVenda)
        val impresso = BluetoothPrintersConnections.paired.printed.toString()
        for (trecho in listOf("CAFE TORRADO", "ACUCAR", "VALOR TOTAL :[R]" + dinheiro(29.0), "Distribuidora Exemplo", "Rua das Flores, 100 - Sao Paulo - SP"))
            assertTrue(trecho, impresso.contains(trecho))
    }

    @Test
    fun salvarConfereClienteProdutosTipoEDia() {
        // A value left in the static field must not count as a chosen payment type, as the alert
        // at 565 shows.
        VendasActivity.tipoPagamento = "2" // as an earlier sale leaves it
        val act = abrir()
        var fechamento = aba(act, 2)
        clicar(fechamento, R.id.btnTiposPagamento)
        // Choosing a payment type is refused while the order has no products.
        alertaDiz("Nenhum produto adicionado ao pedido")
        clicar(fechamento, R.id.fabSalvarVenda)
        // Saving checks the client first, then products, then payment type and then the due day;
        // each alert appears only once the earlier checks pass.
        alertaDiz("Cliente não informado")
        val cliente = aba(act, 0)
        // The "+" prefix searches by document, here the seeded client's number.
        buscarCliente(cliente, "+11222333")
        clicarItem(cliente.findViewById(R.id.rvClientesFragment), 0)
        fechamento = aba(act, 2)
        clicar(fechamento, R.id.fabSalvarVenda)
        alertaDiz("Nenhum produto adicionado")
        adicionar(aba(act, 1), "acucar", "1")
        fechamento = aba(act, 2)
        clicar(fechamento, R.id.fabSalvarVenda)
        alertaDiz("Tipo de pagamento não informado")
        tipo(fechamento, 1)
        // Emptying the day field after choosing BOLETO triggers the last check.
        escrever(fechamento, R.id.editDiaVencimentoVenda, "")
        clicar(fechamento, R.id.fabSalvarVenda)
        alertaDiz("Dia da parcela não informado")
        // Every refused save keeps the screen open and stores no order.
        assertTrue(!act.isFinishing && VendaDAO(app).listar().isEmpty())
    }

    @Test
    fun produtoRepetidoSomaNaLinhaSemPrecoOuEstoqueERecusadoELinhaSeEdita() {
        val act = abrir()
        val produtos = aba(act, 1)
        adicionar(produtos, "torrado", "2")
        adicionar(produtos, "torrado", "3")
        // Adding the same product twice adds to its one line: 2 + 3 = 5.0, and 5 × 12.5 = 62.5.
        assertEquals(listOf(5.0), VendasActivity.listProdutosVendidos.map { it.quantidade })
        assertEquals(dinheiro(62.5), texto(produtos, R.id.textValorTotalVenda))
        adicionar(produtos, "brinde", "1")
        // A zero-priced product brings this alert. After its positive button, no line is expected
        // for it at 585.
        alerta().also { assertTrue(mensagem(it).startsWith("Produto sem valor unitario")) }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // P4 has no stock row, so it is refused before any quantity dialog is shown.
        adicionar(produtos, "soluvel")
        alertaDiz("Estoque insuficiente")
        assertEquals(listOf("P1"), VendasActivity.listProdutosVendidos.map { it.cod_produto })

        clicarItem(produtos.findViewById(R.id.rvProdutosVendidos), 0)
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        dialogo.findViewById<EditText>(R.id.editDialogEditarQuantidade)!!.setText("4")
        dialogo.findViewById<View>(R.id.fabDialogEditarSalvar)!!.performClick()
        idle()
        // Editing the line to 4 gives 4 × 12.5 = 50.0.
        assertEquals(dinheiro(50.0), texto(produtos, R.id.textValorTotalVenda))
        // A quantity that is no number changes or adds nothing.
        clicarItem(produtos.findViewById(R.id.rvProdutosVendidos), 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<EditText>(R.id.editDialogEditarQuantidade)!!.setText("1,5")
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.fabDialogEditarSalvar)!!.performClick()
        // Neither "1,5" in the edit dialog nor "." in the add dialog is expected to be taken as a
        // number, so the order keeps P1 at 4.0.
        adicionar(produtos, "acucar", ".")
        assertEquals(listOf("P1" to 4.0), VendasActivity.listProdutosVendidos.map { it.cod_produto to it.quantidade })
    }

    @Test
    fun parcelasEDiaDeVencimento() {
        val act = abrir()
        adicionar(aba(act, 1), "torrado", "2")
        val fechamento = aba(act, 2)
        tipo(fechamento, 1)
        clicar(fechamento, R.id.btnFormaPagamento)
        val formas = fechamento.findViewById<RecyclerView>(R.id.rvFormaPagamento)
        // BOLETO offers 12 installment options; position 11 is 12 installments, each 25.0 / 12.
        assertEquals(12, formas.adapter!!.itemCount)
        clicarItem(formas, 11)
        assertEquals("12 PARCELA(s) - R$ " + dinheiro(25.0 / 12), texto(fechamento, R.id.btnFormaPagamento))
        assertEquals(12, VendasActivity.formaPagamento)
        val dia = fechamento.findViewById<EditText>(R.id.editDiaVencimentoVenda)
        assertEquals("10", dia.text.toString())
        dia.setText("")
        // "32" is refused as a day, so the field stays "3"; "31" is accepted at 618.
        dia.text.append("3"); dia.text.append("2")
        assertEquals("3", dia.text.toString())
        dia.text.append("1")
        assertEquals("31", dia.text.toString())

        tipo(fechamento, 0)
        assertEquals("1 Parcela - R$ " + dinheiro(25.0), texto(fechamento, R.id.btnFormaPagamento))
        // Choosing DINHEIRO makes a single installment, sets the day to "0" and disables the
        // installment button.
        assertEquals(listOf("0", false), listOf(dia.text.toString(), v(fechamento, R.id.btnFormaPagamento).isEnabled))
    }

    @Test
    fun clienteTemporarioConfereCamposUsaMascaraEPedidoFicaT() {
        val act = abrir()
        val cliente = aba(act, 0)
        buscarCliente(cliente, "bom preco")
        // A search with no match empties the list and shows the temporary-client card.
        buscarCliente(cliente, "fulano")
        assertEquals(View.VISIBLE, v(cliente, R.id.cardClienteTemp).visibility)
        assertEquals(0, cliente.findViewById<RecyclerView>(R.id.rvClientesFragment).adapter!!.itemCount)
        clicar(cliente, R.id.btnNovoCadastroCliente)
        clicar(cliente, R.id.btnSalvarCliente)
        // Saving an empty form marks each required field with this error text. The fields are
        // collected in layout order from the details card.
        val obrigatorios = campos(v(cliente, R.id.cardDetalhesCliente)).filter { it.error == "Campo Obrigatorio" }
        assertEquals(listOf("Cnpj", "Nome", "Cep", "Endereco", "Numero", "Bairro", "Cidade", "Estado", "Telefone"),
            obrigatorios.map { app.resources.getResourceEntryName(it.id).drop(4).removeSuffix("DetalhesCliente") })
        obrigatorios.forEach { it.setText("FULANO") }
        val telefone = obrigatorios.last()
        "11987654321".forEach { telefone.text.append(it) }
        assertEquals("(11)98765-4321", telefone.text.toString())
        clicar(cliente, R.id.btnSalvarCliente)
        TestSupport.clicar(alerta(), AlertDialog.BUTTON_NEUTRAL)
        val salvo = ClienteDAO(app).listar(nome = "FULANO", codigoVendedor = "001").single()
        // A client saved this way is stored as temporary ("S") with status "P".
        assertEquals(listOf("S", "P", "(11)98765-4321"), listOf(salvo.temporario, salvo.status, salvo.telefone))

        adicionar(aba(act, 1), "acucar", "1")
        val fechamento = aba(act, 2)
        tipo(fechamento, 0)
        clicar(fechamento, R.id.fabSalvarVenda)
        val venda = VendaDAO(app).listar().single()
        // An order for a temporary client is expected to be saved with status "T".
        assertEquals(listOf(salvo.codigo, "T"), listOf(venda.cod_cliente, venda.status))
    }

    @Test
    fun pedidoFechadoAbreSomenteParaLeitura() {
        // Status "F" is expected to open the order read-only: client search and product adding are
        // hidden, and save and payment type are disabled.
        val act = abrir(pedido("001202401100800", "F"))
        assertEquals(View.GONE, v(aba(act, 0), R.id.editPesquisaClienteFragment).visibility)
        assertEquals(View.GONE, v(aba(act, 1), R.id.fabAdicionaProdutosVenda).visibility)
        val fechamento = aba(act, 2)
        assertEquals(listOf(false, false), listOf(v(fechamento, R.id.fabSalvarVenda).isEnabled, v(fechamento, R.id.btnTiposPagamento).isEnabled))
    }
}
