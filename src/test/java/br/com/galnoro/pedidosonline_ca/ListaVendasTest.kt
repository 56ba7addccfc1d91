/*
 * Robolectric tests for ListaVendasActivity: the month's orders for the seller stored in
 * preferences, the date-range search, and the update button's sync with ApiStub, temporary clients
 * included. Before each test, preparar registers the app and stores codigoVendedor "001", which is
 * also the default seller in venda. The cliente and venda helpers write through the DAOs the same
 * way the sync and the order screen do. linhas reads the rows shown in the RecyclerView, keyed by
 * order code. sincronizar presses the update button, checks that the button is off while the
 * progress bar shows, and returns the alert's text after closing it.
 */
package br.com.galnoro.pedidosonline_ca

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.TestSupport.alerta
import br.com.galnoro.pedidosonline_ca.TestSupport.app
import br.com.galnoro.pedidosonline_ca.TestSupport.mensagem
import br.com.galnoro.pedidosonline_ca.activity.ListaClientesActivity
import br.com.galnoro.pedidosonline_ca.activity.ListaProdutosActivity
import br.com.galnoro.pedidosonline_ca.activity.ListaVendasActivity
import br.com.galnoro.pedidosonline_ca.activity.VendasActivity
import br.com.galnoro.pedidosonline_ca.database.ClienteDAO
import br.com.galnoro.pedidosonline_ca.database.ProdutoVendidoDAO
import br.com.galnoro.pedidosonline_ca.database.VendaDAO
import br.com.galnoro.pedidosonline_ca.model.Cliente
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido
import br.com.galnoro.pedidosonline_ca.model.Venda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStub
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ListaVendasTest {

    // The monthly list compares with SQLite's CURRENT_DATE, which is UTC.
    private val hoje = LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + " 10:00:00"

    @Before
    fun preparar() {
        TestSupport.iniciarApi()
        TestSupport.conexao(true)
        TestSupport.registrar()
        // commit() writes synchronously, so the activity opened later already sees the seller
        // code.
        app.getSharedPreferences("PEDIDOS_ONLINE_CA", Context.MODE_PRIVATE).edit().putString("codigoVendedor", "001").commit()
    }

    /** A client as the sync stores it, or a temporary one ("S", "P") as the order screen does. */
    private fun cliente(codigo: String, nome: String, temporario: String = "N", status: String = "C") = ClienteDAO(app).salvar(
        Cliente(codigo, "", "11222333000144", nome, "", "", "", "", "01001000", "Rua A", "1", "Centro", "Sao Paulo", "SP",
            "", "", "", "001", "01", "N", temporario, status, "1900-01-01 00:00:00"))

    /** An order as the order screen stores it, with one pending line. */
    private fun venda(codigo: String, cliente: String, status: String, lancamento: String = hoje, vendedor: String = "001") {
        // The total 17.0 equals the single line's 2.0 × 8.5, so the order and its line agree.
        VendaDAO(app).salvar(Venda(codigo, cliente, vendedor, 17.0, "001", 1, 0, "", "", lancamento, status, "1900-01-01 00:00:00", "", 0))
        ProdutoVendidoDAO(app).salvar(ProdutoVendido(0, codigo, "P001", "Refrigerante Cola 2L", 2.0, 8.5, 17.0, "P", "1900-01-01 00:00:00", "", 0))
    }

    private fun abrir() = Robolectric.buildActivity(ListaVendasActivity::class.java).setup().get()

    /** The rows on screen by order code. */
    private fun linhas(activity: ListaVendasActivity): Map<String, View> {
        TestSupport.aguardar { true }
        val rv = activity.findViewById<RecyclerView>(R.id.rvListaVendas)
        // childCount covers only the views attached at the moment; the few rows these tests create
        // all fit on screen.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.textCodigoVendaAdapter).text.toString() }
    }

    /**
     * The status card's color, as an ARGB int that can be compared with ContextCompat.getColor.
     */
    private fun cor(linha: View) = linha.findViewById<CardView>(R.id.cardStatusVenda).cardBackgroundColor.defaultColor

    /**
     * single() throws when the code is missing or duplicated, so this also checks that the order
     * exists exactly once.
     */
    private fun statusLocal(codigo: String) = VendaDAO(app).listar(codigo = codigo).single().status

    /** Presses the update button and returns the alert's message, once closed with Ok. */
    private fun sincronizar(activity: ListaVendasActivity): String {
        val botao = activity.findViewById<View>(R.id.fabUpdateListaVendas)
        botao.performClick()
        // The button is off while a sync runs, so no second one can start.
        assertEquals(activity.findViewById<View>(R.id.progressListaVendas).visibility == View.VISIBLE, !botao.isEnabled)
        // By the time the alert shows, the sync is over and the button must be on again.
        val dialogo = alerta()
        assertTrue(botao.isEnabled)
        val texto = mensagem(dialogo)
        TestSupport.clicar(dialogo, AlertDialog.BUTTON_NEUTRAL)
        return texto
    }

    @Test
    fun listaOsPedidosDoMesEOsSincronizaComAApi() {
        cliente("000001", "Mercado Bom Preco Ltda")
        cliente("T00001", "Cliente Novo", "S", "P")
        venda("V1", "000001", "P")
        venda("V2", "T00001", "T")
        venda("V3", "000001", "F")
        venda("V4", "000001", "P", vendedor = "002")
        val activity = abrir()

        val linhas = linhas(activity)
        // V4 belongs to seller "002" and the preferences hold "001", so it is left out; the other
        // three are listed whatever their status.
        assertTrue(linhas.keys.containsAll(listOf("V1", "V2", "V3")) && "V4" !in linhas)
        // The client name is shown in upper case.
        assertEquals("MERCADO BOM PRECO LTDA", linhas["V1"]!!.findViewById<TextView>(R.id.textClienteAdapter).text.toString())
        // The value uses the default locale's grouping and two decimals, after "R$ ".
        assertEquals("R$ ${String.format("%,.2f", 17.0)}", linhas["V1"]!!.findViewById<TextView>(R.id.textValorTotalAdapter).text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.colorAzul), cor(linhas["V1"]!!))
        // Pending orders and orders waiting on a temporary client get different colors.
        assertEquals(ContextCompat.getColor(app, R.color.cinza), cor(linhas["V2"]!!))
        linhas["V3"]!!.findViewById<View>(R.id.cardAdapterListaVendas).performClick()
        // An order with status "F" opens nothing when tapped.
        assertNull(shadowOf(activity).nextStartedActivity)
        linhas["V1"]!!.findViewById<View>(R.id.cardAdapterListaVendas).performClick()
        val aberta = shadowOf(activity).nextStartedActivity
        assertEquals(VendasActivity::class.java.name, aberta.component!!.className)
        // A pending order opens VendasActivity with the Venda itself passed as the "venda" extra.
        assertEquals("V1", (aberta.getSerializableExtra("venda") as Venda).codigo)
        val botoes = mapOf(
            R.id.fabNovoPedido to VendasActivity::class.java,
            R.id.fabProdutosListaVendas to ListaProdutosActivity::class.java,
            R.id.fabClientesListaVendas to ListaClientesActivity::class.java,
        )
        for ((botao, tela) in botoes) {
            activity.findViewById<View>(botao).performClick()
            assertEquals(tela.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }

        assertEquals("Vendas sicronizadas com sucesso", sincronizar(activity))
        // The API's own order came down, V1 went up with its line, the temporary client too.
        assertEquals("F", statusLocal("20240110100000001"))
        // V1 must reach the stub exactly once and keep its client code.
        val enviada = ApiStub.tabela("vendas").map { it.asJsonObject }.single { it.get("codigo").asString == "V1" }
        assertEquals("000001", enviada.get("cod_cliente").asString)
        assertTrue(ApiStub.tabela("produtos_vendidos").any { it.asJsonObject.get("cod_venda").asString == "V1" })
        // The temporary client is sent to the stub's clientes_temp table with its name in upper
        // case.
        assertEquals("CLIENTE NOVO", ApiStub.tabela("clientes_temp").single().asJsonObject.get("nome_razao").asString)
        assertEquals("A", statusLocal("V1"))
        assertEquals("A", ProdutoVendidoDAO(app).listar(cod_venda = "V1").single().status)
        // After a successful send, the order, its line and the temporary client are all marked "A"
        // locally.
        assertEquals("A", ClienteDAO(app).listar(codigo = "T00001").single().status)
        // Without a definitive code the temporary client's order waits.
        assertEquals("T", statusLocal("V2"))
        // The rows are read again because the list is refreshed after the sync; V1 now shows the
        // color for "A".
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), cor(linhas(activity)["V1"]!!))

        activity.findViewById<View>(R.id.fabHomeListaVendas).performClick()
        assertTrue(activity.isFinishing)
        // Leaving by the home button must leave no cursor open.
        assertEquals(listOf<String>(), TestSupport.cursoresAbertos())
    }

    @Test
    fun aPesquisaListaOsPedidosEntreAsDatasEscolhidas() {
        cliente("000001", "Mercado Bom Preco Ltda")
        // February 29, 2024 exists, so V1 is the last evening before the range chosen below.
        venda("V1", "000001", "P", "2024-02-29 23:00:00")
        venda("V2", "000001", "P", "2024-03-01 08:00:00")
        venda("V3", "000001", "F", "2024-03-31 18:00:00")
        venda("V4", "000001", "P", "2024-04-01 09:00:00")
        val activity = abrir()
        val inicial = activity.findViewById<TextView>(R.id.textDataInicial)
        val final = activity.findViewById<TextView>(R.id.textDataFinal)
        // The default range is the current month, by the device's local date, unlike hoje, which
        // uses UTC.
        val mes = LocalDate.now()
        val formato = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        assertEquals(mes.withDayOfMonth(1).format(formato), inicial.text.toString())
        assertEquals(mes.withDayOfMonth(mes.lengthOfMonth()).format(formato), final.text.toString())

        for ((campo, dia) in listOf(inicial to 1, final to 31)) {
            campo.performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePicker months count from 0, so 2 is March; the loop picks 1 March, then 31
            // March.
            picker.updateDate(2024, 2, dia)
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            TestSupport.aguardar { true }
        }
        assertEquals("01/03/2024", inicial.text.toString())
        assertEquals("31/03/2024", final.text.toString())

        activity.findViewById<View>(R.id.btnAbrirPesquisaVendas).performClick()
        val card = activity.findViewById<View>(R.id.cardPesquisaVendas)
        assertEquals(View.VISIBLE, card.visibility)
        activity.findViewById<View>(R.id.btnPesquisaVendas).performClick()
        // V1 (29 Feb) and V4 (1 Apr) fall outside the range; V3 is listed even with status "F".
        assertEquals(setOf("V2", "V3"), linhas(activity).keys)
        // Running the search closes the search card.
        assertEquals(View.GONE, card.visibility)
        assertEquals(listOf<String>(), TestSupport.cursoresAbertos())
    }

    @Test
    fun umPedidoRecusadoFicaPendenteEAvisa() {
        // The stub API rejects this client's order, which is what the failure below relies on.
        cliente("000009", "Cliente Desconhecido Da Api")
        venda("V1", "000009", "P")
        val activity = abrir()
        assertEquals("Erro ao sincronizar vendas, verifique sua conexão e tente novamente.", sincronizar(activity))
        // A refused order and its line stay "P", so the next sync tries them again.
        assertEquals("P", statusLocal("V1"))
        assertEquals("P", ProdutoVendidoDAO(app).listar(cod_venda = "V1").single().status)
        assertTrue(ApiStub.tabela("vendas").none { it.asJsonObject.get("codigo").asString == "V1" })
        // The progress bar is hidden on failure too.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressListaVendas).visibility)

        TestSupport.conexao(false)
        // With no connection the button gives its own message.
        assertEquals("Sem conexão com a internet, impossível sincronizar vendas.", sincronizar(activity))
    }

    @Test
    fun oPedidoDoClienteTemporarioPassaAoClienteDefinitivo() {
        cliente("000001", "Mercado Bom Preco Ltda")
        cliente("000002", "Jose da Silva")
        cliente("T00001", "Cliente Novo", "S", "P")
        venda("V2", "T00001", "T")
        val activity = abrir()
        assertEquals("Vendas sicronizadas com sucesso", sincronizar(activity))
        // With no definitive code yet, the sync succeeds but V2 keeps waiting with status "T".
        assertEquals("T", statusLocal("V2"))

        // The stub now hands out 000002 as the definitive code for T00001.
        ApiStub.definirCodigoDefinitivo("T00001", "000002")
        assertEquals("Vendas sicronizadas com sucesso", sincronizar(activity))
        val venda = VendaDAO(app).listar(codigo = "V2").single()
        // The order moves to the definitive client and becomes pending again, ready to be sent.
        assertEquals("000002" to "P", venda.cod_cliente to venda.status)
        assertTrue(ClienteDAO(app).listar(codigo = "T00001").isEmpty())
        // The temporary client is deleted both locally and in the stub.
        assertEquals(0, ApiStub.tabela("clientes_temp").size())

        // The next sync sends it to the definitive client.
        assertEquals("Vendas sicronizadas com sucesso", sincronizar(activity))
        assertEquals("A", statusLocal("V2"))
        assertTrue(ApiStub.tabela("vendas").any { it.asJsonObject.get("codigo").asString == "V2" })
    }
}
