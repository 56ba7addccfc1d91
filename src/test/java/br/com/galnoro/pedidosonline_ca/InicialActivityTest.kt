/*
 * Robolectric tests that run InicialActivity's start-up sync against ApiStub and check what lands
 * in the local DAOs and which alert or screen comes next. preparar runs before each test with a
 * fresh stub API and the connection on. Tests that sync call TestSupport.registrar before iniciar,
 * because setup() runs the activity's start-up straight away. sincronizar waits for the login
 * screen. linhasLocais counts rows per table under the same names ApiStub uses, so a count can be
 * compared with the stub table of that name.
 */
package br.com.galnoro.pedidosonline_ca

import android.view.View
import androidx.appcompat.app.AlertDialog
import br.com.galnoro.pedidosonline_ca.TestSupport.aguardar
import br.com.galnoro.pedidosonline_ca.TestSupport.alerta
import br.com.galnoro.pedidosonline_ca.TestSupport.app
import br.com.galnoro.pedidosonline_ca.TestSupport.mensagem
import br.com.galnoro.pedidosonline_ca.activity.InicialActivity
import br.com.galnoro.pedidosonline_ca.activity.LoginActivity
import br.com.galnoro.pedidosonline_ca.database.ClienteDAO
import br.com.galnoro.pedidosonline_ca.database.ContatoDAO
import br.com.galnoro.pedidosonline_ca.database.EmpresaDAO
import br.com.galnoro.pedidosonline_ca.database.EstoqueDAO
import br.com.galnoro.pedidosonline_ca.database.FamiliaDAO
import br.com.galnoro.pedidosonline_ca.database.ProdutoDAO
import br.com.galnoro.pedidosonline_ca.database.ProdutoVendidoDAO
import br.com.galnoro.pedidosonline_ca.database.TipoContatoDAO
import br.com.galnoro.pedidosonline_ca.database.TipoPagamentoDAO
import br.com.galnoro.pedidosonline_ca.database.UsuarioDAO
import br.com.galnoro.pedidosonline_ca.database.VendaDAO
import br.com.galnoro.pedidosonline_ca.database.VendedorDAO
import br.com.galnoro.pedidosonline_ca.model.Contato
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStub

@RunWith(RobolectricTestRunner::class)
class InicialActivityTest {

    @Before
    fun preparar() {
        TestSupport.iniciarApi()
        // Tests that go offline switch this to false only after any sync they need has finished.
        TestSupport.conexao(true)
    }

    /**
     * setup() runs create, start and resume, so whatever the activity begins in those callbacks
     * has started when this returns.
     */
    private fun iniciar(): InicialActivity = Robolectric.buildActivity(InicialActivity::class.java).setup().get()

    /** Starts the app and waits until it opens the login screen. */
    private fun sincronizar(): InicialActivity {
        val activity = iniciar()
        var proxima: String? = null
        // nextStartedActivity takes the intent out of the shadow's queue, so the loop keeps
        // polling until the first started screen shows up.
        aguardar { proxima = shadowOf(activity).nextStartedActivity?.component?.className; proxima != null }
        assertEquals(LoginActivity::class.java.name, proxima)
        return activity
    }

    private fun linhasLocais(): Map<String, Int> = mapOf(
        "empresa" to EmpresaDAO(app).listar().size,
        "clientes" to ClienteDAO(app).listar().size,
        "contatos" to ContatoDAO(app).listar().size,
        "estoque" to EstoqueDAO(app).listar().size,
        "familias" to FamiliaDAO(app).listar().size,
        "produtos" to ProdutoDAO(app).listar().size,
        "produtos_vendidos" to ProdutoVendidoDAO(app).listar().size,
        "tipo_contatos" to TipoContatoDAO(app).listar().size,
        "tipo_pagamento" to TipoPagamentoDAO(app).listar().size,
        "usuarios" to UsuarioDAO(app).listar().size,
        "vendas" to VendaDAO(app).listar().size,
        "vendedores" to VendedorDAO(app).listar().size,
    )

    @Test
    fun sincronizaCadaTabelaDaApiEAbreOLogin() {
        TestSupport.registrar()
        sincronizar()
        // A first full sync must copy every row of every stub table, so each local count equals
        // its stub table's size.
        val esperadas = linhasLocais().keys.associateWith { ApiStub.tabela(it).size() }
        assertEquals(esperadas, linhasLocais())
        // The full sync must leave no cursor open.
        assertEquals(listOf<String>(), TestSupport.cursoresAbertos())
    }

    @Test
    fun aSegundaExecucaoPedeSoOQueMudou() {
        TestSupport.registrar()
        sincronizar()
        // The oldest client is older than the newest local one, so an incremental sync leaves it out.
        ClienteDAO(app).deletar("000001")
        sincronizar()
        assertTrue(ClienteDAO(app).listar(codigo = "000001").isEmpty())
        // Only the deleted client is missing: the second sync neither brings it back nor drops any
        // other client.
        assertEquals(ApiStub.tabela("clientes").size() - 1, ClienteDAO(app).listar().size)
    }

    @Test
    fun umContatoVindoComOTipoEmMinusculasAtualizaOGuardado() {
        // Same id and client as the next save; only the description and the date differ.
        ContatoDAO(app).atualizarTabela(Contato(1, "000001", "tel", "11999990001;", ";", "2024-01-10 09:30:00", "", 0))
        ContatoDAO(app).atualizarTabela(Contato(1, "000001", "tel", "11999990009;", ";", "2024-03-01 09:30:00", "", 0))
        // One row remains: the later save replaced the first, and the type is stored upper-cased
        // as "TEL".
        assertEquals(listOf("TEL" to "11999990009;"), ContatoDAO(app).listar().map { it.tipo to it.descricao })
    }

    @Test
    fun umaTabelaQueFalhaParaASincronizacaoNaVerificacaoOffline() {
        TestSupport.registrar()
        // Estoque is the fourth table in atualizaCadaTabela's order, so the sync must stop before
        // Familia.
        ApiStub.falhar("estoque")
        val activity = iniciar()
        val dialogo = alerta()
        assertTrue(mensagem(dialogo).startsWith("Suas tabelas estão incompletas"))
        // escondeProgressoEVerificaTabelas hides progressApi before the table check.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressApi).visibility)
        // Familia is never reached, so it stays empty.
        assertTrue(FamiliaDAO(app).listar().isEmpty())
        TestSupport.clicar(dialogo, AlertDialog.BUTTON_NEUTRAL)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offlineComTabelasCompletasPerguntaSeContinua() {
        TestSupport.registrar()
        sincronizar()
        // The tables are now complete, so each start that follows takes the offline branch.
        TestSupport.conexao(false)

        val continuar = iniciar()
        val pergunta = alerta()
        assertTrue(mensagem(pergunta).contains("Deseja continuar"))
        TestSupport.clicar(pergunta, AlertDialog.BUTTON_POSITIVE)
        // Answering yes opens login even without a connection.
        assertEquals(LoginActivity::class.java.name, shadowOf(continuar).nextStartedActivity.component!!.className)

        // A second start shows the same question; answering no closes the app without opening any
        // screen.
        val fechar = iniciar()
        TestSupport.clicar(alerta(), AlertDialog.BUTTON_NEGATIVE)
        assertTrue(fechar.isFinishing)
        assertNull(shadowOf(fechar).nextStartedActivity)
    }

    @Test
    fun offlineComTabelaVaziaAvisaEFecha() {
        TestSupport.registrar()
        // Registered but never synced: offline, the empty tables give the incomplete-tables alert
        // instead of the continue question.
        TestSupport.conexao(false)
        val activity = iniciar()
        val dialogo = alerta()
        assertTrue(mensagem(dialogo).startsWith("Suas tabelas estão incompletas"))
        TestSupport.clicar(dialogo, AlertDialog.BUTTON_NEUTRAL)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun umRegistroComDataFuturaEReverificadoERecusado() {
        // With dias = 1 the start-up must refuse the registration and never reach login.
        TestSupport.registrar(dias = 1)
        val activity = iniciar()
        val dialogo = alerta()
        assertTrue(mensagem(dialogo).startsWith("Registro nao autorizado"))
        TestSupport.clicar(dialogo, AlertDialog.BUTTON_NEUTRAL)
        assertTrue(activity.isFinishing)
        assertFalse(shadowOf(activity).nextStartedActivity?.component?.className == LoginActivity::class.java.name)
    }
}
