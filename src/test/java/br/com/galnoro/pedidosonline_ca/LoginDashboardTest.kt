/*
 * Robolectric tests for LoginActivity's checks and DashboardActivity's monthly totals and
 * navigation. Users and orders are written straight through the DAOs. logar builds a new
 * LoginActivity for each attempt, fills in both fields and clicks the button; the result is read
 * either from the alert or from the next started activity. A successful login stores the user's
 * seller code in the "PEDIDOS_ONLINE_CA" preferences. The dashboard test writes that key itself
 * and expects totals only for that seller's orders in the current month.
 */
package br.com.galnoro.pedidosonline_ca

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.com.galnoro.pedidosonline_ca.TestSupport.alerta
import br.com.galnoro.pedidosonline_ca.TestSupport.app
import br.com.galnoro.pedidosonline_ca.TestSupport.mensagem
import br.com.galnoro.pedidosonline_ca.activity.DashboardActivity
import br.com.galnoro.pedidosonline_ca.activity.ListaClientesActivity
import br.com.galnoro.pedidosonline_ca.activity.ListaProdutosActivity
import br.com.galnoro.pedidosonline_ca.activity.ListaVendasActivity
import br.com.galnoro.pedidosonline_ca.activity.LoginActivity
import br.com.galnoro.pedidosonline_ca.database.UsuarioDAO
import br.com.galnoro.pedidosonline_ca.database.VendaDAO
import br.com.galnoro.pedidosonline_ca.model.Usuario
import br.com.galnoro.pedidosonline_ca.model.Venda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class LoginDashboardTest {

    private fun usuario(codigo: String, nome: String, senha: String, vendedor: String) =
        UsuarioDAO(app).salvar(Usuario(codigo, nome, senha, vendedor, "2024-01-01 08:00:00", "", 0))

    private fun logar(usuario: String, senha: String): LoginActivity {
        // A new activity for each attempt, so no field or alert carries over from one case to the
        // next.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.editUsuario).setText(usuario)
        login.findViewById<EditText>(R.id.editSenha).setText(senha)
        login.findViewById<TextView>(R.id.btnLogar).performClick()
        return login
    }

    @Test
    fun oVendedorEntraEAbreODashboard() {
        usuario("00001", "JOAO", "1234", "001")
        // "joao" finds the user stored as "JOAO", so the name lookup does not depend on case.
        val login = logar("joao", "1234")
        assertEquals("v1.0", login.findViewById<TextView>(R.id.textVersionApp).text.toString())
        assertEquals(DashboardActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val prefs = app.getSharedPreferences("PEDIDOS_ONLINE_CA", Context.MODE_PRIVATE)
        // The seller code of the user who logged in is stored for the screens that follow.
        assertEquals("001", prefs.getString("codigoVendedor", null))
    }

    @Test
    fun cadaEnganoDoLoginTemSeuAlerta() {
        usuario("00001", "JOAO", "1234", "001")
        // ANA has an empty seller code, and the two PEDRO rows share a name, which covers the last
        // two failures.
        usuario("00002", "ANA", "abcd", "")
        usuario("00003", "PEDRO", "x", "003")
        usuario("00004", "PEDRO", "y", "004")
        // Each pair is checked in this order: empty user, empty password, unknown user, wrong
        // password, user without a seller code.
        val casos = listOf(
            Triple("", "1234", "Digite um usuario para continuar"),
            Triple("joao", "", "Digite uma senha para continuar"),
            Triple("jose", "1234", "Usuário não encontrado"),
            Triple("joao", "9999", "Senha Inválida"),
            Triple("ana", "abcd", "Usuário sem codigo de vendedor, entre em contato com seu supervisor para adicionar um vendedor ao seu usuário."),
        )
        for ((usuario, senha, esperado) in casos) {
            val login = logar(usuario, senha)
            assertEquals(esperado, mensagem(alerta()))
            // None of these cases opens a screen.
            assertNull(shadowOf(login).nextStartedActivity)
        }
        // Both PEDRO rows match "pedro", so the password is never compared.
        val duplicado = logar("pedro", "x")
        val dialogo = alerta()
        assertEquals("Usuário duplicado, entre em contato com suporte", mensagem(dialogo))
        TestSupport.clicar(dialogo, AlertDialog.BUTTON_POSITIVE)
        // Answering the duplicate-user alert closes the login screen.
        assertTrue(duplicado.isFinishing)
        assertEquals(listOf<String>(), TestSupport.cursoresAbertos())
    }

    private fun venda(codigo: String, vendedor: String, valor: Double, status: String, lancamento: LocalDateTime) {
        val data = lancamento.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // The same timestamp fills both date fields of the order.
        VendaDAO(app).salvar(Venda(codigo, "000001", vendedor, valor, "001", 1, 0, "N", "", data, status, data, "", 0))
    }

    private fun texto(activity: DashboardActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun oDashboardSomaAsVendasDoMesPorStatusENavega() {
        app.getSharedPreferences("PEDIDOS_ONLINE_CA", Context.MODE_PRIVATE).edit().putString("codigoVendedor", "001").commit()
        val agora = LocalDateTime.now()
        venda("V1", "001", 100.25, "F", agora)
        venda("V2", "001", 50.0, "F", agora)
        venda("V3", "001", 30.5, "C", agora)
        venda("V4", "001", 20.0, "A", agora)
        venda("V5", "001", 10.0, "P", agora)
        // V6 is from last month, V7 from another seller and V8 from last year, so none of them may
        // be counted.
        venda("V6", "001", 999.0, "F", agora.minusMonths(1))
        venda("V7", "002", 777.0, "P", agora)
        venda("V8", "001", 555.0, "F", agora.minusYears(1))

        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val dashboard = controller.get()
        fun reais(valor: Double) = "R$ ${String.format("%,.2f", valor)}"
        // Invoiced is the two "F" orders of this month: 100.25 + 50.0 = 150.25.
        assertEquals(reais(150.25), texto(dashboard, R.id.textDashboardValorFaturamento))
        assertEquals("2", texto(dashboard, R.id.textDashboardQuantidadeFaturamento))
        assertEquals(reais(30.5), texto(dashboard, R.id.textDashboardValorCancelados))
        assertEquals("1", texto(dashboard, R.id.textDashboardQuantidadeCancelados))
        assertEquals(reais(20.0), texto(dashboard, R.id.textDashboardValorAguardando))
        assertEquals(reais(10.0), texto(dashboard, R.id.textDashboardValorPendentes))
        assertEquals("1", texto(dashboard, R.id.textDashboardQuantidadePendentes))
        // This month's orders for "001" add up to 100.25 + 50 + 30.5 + 20 + 10 = 210.75, and the
        // max matches that total with the fraction dropped.
        assertEquals(210, dashboard.findViewById<android.widget.ProgressBar>(R.id.progressFaturamento).max)
        assertEquals(listOf<String>(), TestSupport.cursoresAbertos())

        val botoes = mapOf(
            R.id.fabProdutosDashboard to ListaProdutosActivity::class.java,
            R.id.fabClientesDashboard to ListaClientesActivity::class.java,
            R.id.fabVendasDashboard to ListaVendasActivity::class.java,
        )
        for ((botao, tela) in botoes) {
            dashboard.findViewById<android.view.View>(botao).performClick()
            assertEquals(tela.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        }
        dashboard.onBackPressed()
        // Back opens login and closes the dashboard.
        assertEquals(LoginActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertTrue(dashboard.isFinishing)
    }
}
