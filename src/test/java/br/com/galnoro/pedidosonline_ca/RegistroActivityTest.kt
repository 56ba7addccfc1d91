/*
 * Checks the registration screen when the API stub refuses a code, when a field is left empty and
 * when there is no connection. Each test starts the stub, marks the connection online and builds a
 * fresh RegistroActivity. registrar() fills the two fields, taps the button and runs the main
 * looper. Refusal and no-connection alerts are expected to close the screen through their neutral
 * button.
 */
package br.com.galnoro.pedidosonline_ca

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import br.com.galnoro.pedidosonline_ca.TestSupport.alerta
import br.com.galnoro.pedidosonline_ca.TestSupport.mensagem
import br.com.galnoro.pedidosonline_ca.TestSupport.textos
import br.com.galnoro.pedidosonline_ca.activity.RegistroActivity
import br.com.galnoro.pedidosonline_ca.database.RegistroDAO
import br.com.galnoro.pedidosonline_ca.databinding.ActivityRegistroBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class RegistroActivityTest {
    private lateinit var controller: ActivityController<RegistroActivity>
    private lateinit var binding: ActivityRegistroBinding

    @Before
    fun abrir() {
        TestSupport.iniciarApi()
        TestSupport.conexao(true)
        controller = Robolectric.buildActivity(RegistroActivity::class.java).setup()
        // The binding is bound to the activity's own root view, so setting its fields drives the
        // live screen.
        binding = ActivityRegistroBinding.bind(controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private fun registrar(cnpj: String, codigo: String) {
        binding.editCnpj.setText(cnpj)
        binding.editCodigoRegistro.setText(codigo)
        binding.btnRegistrar.performClick()
        // Running the main looper delivers the posted results, such as the alert or the snackbar,
        // before the test checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun fecharAlerta(dialogo: AlertDialog) {
        TestSupport.clicar(dialogo, AlertDialog.BUTTON_NEUTRAL)
        // Closing the alert is expected to finish the whole activity.
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun aRecusaDoRegistroOnlineApareceEFechaSemGravarNada() {
        registrar("12345678000199", "REG-0001")
        val dialogo = alerta()
        assertTrue(mensagem(dialogo).startsWith("Registro nao autorizado"))
        fecharAlerta(dialogo)
        // After a refusal, listar() is expected to return null, meaning no registration row was
        // stored.
        assertNull(RegistroDAO(TestSupport.app).listar())
    }

    @Test
    fun camposVaziosPedemCadaUmComFocoNoCampo() {
        registrar("", "REG-0001")
        // Searching the decor view finds the snackbar's text, and focus is expected to move to the
        // empty field.
        assertTrue("Digite o CNPJ para continuar" in textos(controller.get().window.decorView))
        assertTrue(binding.editCnpj.hasFocus())

        registrar("12345678000199", "")
        assertTrue("Digite o codigo de registro para continuar" in textos(controller.get().window.decorView))
        assertTrue(binding.editCodigoRegistro.hasFocus())
    }

    @Test
    fun semConexaoAvisaEFecha() {
        // Turned off before registering, so the screen is expected to skip the online check and
        // show the no-connection alert.
        TestSupport.conexao(false)
        registrar("12345678000199", "REG-0001")
        val dialogo = alerta()
        assertEquals("Sem conexão com a internet, impossível verificar registro online.", mensagem(dialogo))
        fecharAlerta(dialogo)
    }
}
