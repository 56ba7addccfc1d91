package br.com.galnoro.pedidosonline_ca

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.com.galnoro.pedidosonline_ca.database.RegistroDAO
import br.com.galnoro.pedidosonline_ca.model.Registro
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCloseGuard
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.api.ApiStub

/** What the tests share: the API stand-in, the network state, a stored registration, waiting. */
object TestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts the API stand-in (once per JVM), back on its data file, and points the app at it. */
    fun iniciarApi() {
        System.setProperty("pedidosonline.api.url", ApiStub.iniciar())
        ApiStub.recarregar()
    }

    /** A validated internet connection, or none. */
    fun conexao(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capacidades = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capacidades).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capacidades).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capacidades)
    }

    /**
     * The registration row a registered device has (the licence check itself always refuses here);
     * RegistroDAO dates it today plus dias.
     */
    fun registrar(dias: Int = 0) {
        RegistroDAO(app).salvar(
            Registro(0, "12345678000199", "Distribuidora Exemplo Ltda", "Distribuidora Exemplo",
                "token-teste", "S", "REG-0001", dias, "pdv_ca", "")
        )
    }

    /** Runs the main looper while background work and the stand-in answer, until the condition holds. */
    fun aguardar(segundos: Int = 15, condicao: () -> Boolean) {
        val fim = System.currentTimeMillis() + segundos * 1000L
        while (System.currentTimeMillis() < fim) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condicao()) return
            Thread.sleep(20)
        }
        fail("condition not met in $segundos s")
    }

    /** The alert on screen, once it shows. */
    fun alerta(): AlertDialog {
        aguardar { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Presses one of the alert's buttons (AlertDialog.BUTTON_*); its handler runs on the main looper. */
    fun clicar(dialogo: AlertDialog, botao: Int) {
        dialogo.getButton(botao).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun mensagem(dialogo: AlertDialog): String =
        dialogo.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The app's queries whose cursors are still open, by the class that ran them (the licence's RegistroDAO aside). */
    fun cursoresAbertos(): List<String> = ShadowCloseGuard.getErrors()
        .filter { erro -> erro.stackTrace.any { it.methodName == "rawQuery" } }
        .map { erro -> erro.stackTrace.first { it.className.startsWith("br.com.galnoro") }.className.substringAfterLast('.') }
        .filter { it != "RegistroDAO" }.distinct()

    /** Every text shown under a view (snackbars included, when given the window's decor view). */
    fun textos(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textos(view.getChildAt(it)) }
        else -> emptyList()
    }
}
