/*
 * Registers the app for a company. The button handler checks that the CNPJ field and the
 * registration code field are filled and that the device is online, then looks up the registration
 * remotely on an IO coroutine and switches to the main thread for each UI change. An active,
 * successful record is saved locally through the DAO before the start screen opens. An inactive
 * record, a failed lookup or no connection shows an alert whose callback closes the task.
 */
package br.com.galnoro.pedidosonline_ca.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import br.com.galnoro.pedidosonline_ca.database.RegistroDAO
import br.com.galnoro.pedidosonline_ca.databinding.ActivityRegistroBinding
import br.com.galnoro.pedidosonline_ca.helper.Connection
import br.com.galnoro.pedidosonline_ca.helper.Mensagens
import br.com.galnoro.pedidosonline_ca.api.RegistroHelper
import br.com.galnoro.pedidosonline_ca.model.Registro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegistroActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which happens in onCreate, when layoutInflater is available.
     */
    private val binding by lazy {
        ActivityRegistroBinding.inflate(layoutInflater)
    }

    /**
     * Receives the activity as its context and is created only when the first save happens.
     */
    private val registroDAO by lazy {
        RegistroDAO(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)
        binding.btnRegistrar.setOnClickListener {
            val cnpj = binding.editCnpj.text.toString()
            val codigoRegistro = binding.editCodigoRegistro.text.toString()

            // The checks run in order: CNPJ, code, then connectivity. The first one that fails
            // shows its own message and stops, so an empty CNPJ with a filled code still asks for
            // the CNPJ.
            if (cnpj.isNotEmpty()) {
                if (codigoRegistro.isNotEmpty()) {
                    if (Connection.isConnected(this)) {
                        binding.apply {
                            // Set before the coroutine starts, so a second tap cannot launch
                            // another lookup while this one runs.
                            pBarRegistro.visibility = View.VISIBLE
                            btnRegistrar.isEnabled = false
                        }

                        CoroutineScope(IO).launch {
                            val registroR = RegistroHelper.getRegistro(cnpj, codigoRegistro)
                            withContext(Main) {
                                binding.pBarRegistro.visibility = View.GONE
                            }
                            // A null result compares unequal to "sucesso" and falls through to the
                            // else branch, which shows the fallback text.
                            if (registroR?.status == "sucesso") {
                                val dados = registroR.dados
                                // Only "S" counts as active. Null data or any other value, such as
                                // "N", gets the inactive alert.
                                if (dados?.ativo == "S") {
                                    withContext(Main) {
                                        registrarApp(dados)
                                    }
                                } else {
                                    withContext(Main) {
                                        enviarAlerta("Erro ao registrar", "Registro Inativo, entre em contato com suporte") {
                                            finishAndRemoveTask()
                                        }
                                    }
                                }
                            } else {
                                withContext(Main) {
                                    // Used when the result is null or the server sent no message.
                                    val mensagem = registroR?.mensagem ?: "Falha ao recuperar registro online."
                                    enviarAlerta("Erro ao registrar", mensagem) {
                                        finishAndRemoveTask()
                                    }
                                }
                            }
                        }
                    } else {
                        enviarAlerta("Atenção", "Sem conexão com a internet, impossível verificar registro online.") {
                            finishAndRemoveTask()
                        }
                    }
                } else {
                    Mensagens.snackBar(it, "Digite o codigo de registro para continuar")
                    binding.editCodigoRegistro.requestFocus()
                }
            } else {
                Mensagens.snackBar(it, "Digite o CNPJ para continuar")
                binding.editCnpj.requestFocus()
            }
        }
    }

    private fun enviarAlerta(
        titulo: String,
        mensagem: String,
        function: () -> Unit
    ) {
        // Passes function to Mensagens.alertDialog as the dialog's callback.
        return Mensagens.alertDialog(this, titulo, mensagem, function)
    }

    private fun registrarApp(
        registro: Registro
    ) {
        // If salvar returns false, no dialog appears and the screen stays as it is.
        if (registroDAO.salvar(registro))
            Mensagens.alertDialog(this, "Sucesso", "Aplicativo registrado com sucesso") {
                startActivity(Intent(this, InicialActivity::class.java))
                // Closing this activity after starting the next one keeps the registration screen
                // out of the back stack.
                finish()
            }
    }

}
