/*
 * Runs the sales app's login screen, checking a typed user name and password against the users
 * returned by UsuarioDAO. The login button walks a chain of checks: user name entered, password
 * entered, exactly one matching user, matching password, vendor code present. Each failure shows
 * an alert whose OK callback resets the fields or focus. On success the vendor code and two "S"
 * flags are written to private shared preferences before DashboardActivity is started and this
 * screen finishes. The installed version name is shown on the screen once the listener is set.
 */
package br.com.galnoro.pedidosonline_ca.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.database.IUsuarioDAO
import br.com.galnoro.pedidosonline_ca.database.UsuarioDAO
import br.com.galnoro.pedidosonline_ca.databinding.ActivityLoginBinding
import br.com.galnoro.pedidosonline_ca.model.Usuario

class LoginActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate, so views are
     * only touched after that call.
     */
    internal val binding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Locks the screen in portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The when tests the user field first and then the password, so an empty user name is
        // reported even when the password is empty too.
        binding.btnLogar.setOnClickListener {
            when{
                //Verifica se foi digitado algum usuario
                binding.editUsuario.text.toString().length > 0 -> {
                    //Verifica se foi digitado senha
                    if(binding.editSenha.text.toString().length > 0){
                        // Only emptiness is checked, so a name of spaces such as "  " counts as
                        // entered and is looked up as typed.
                        val usuarioDigitado: String = binding.editUsuario.text.toString()
                        val senhaDigitada: String = binding.editSenha.text.toString()

                        //Busca os usuarios com o nome digitado
                        val dao: IUsuarioDAO = UsuarioDAO(this)
                        // The name is passed in upper case, so "joao" is looked up as "JOAO",
                        // while the password is compared exactly as typed.
                        val possiveisUsuarios: List<Usuario> = dao.listar(usuarioDigitado.uppercase())

                        //Verifica se foi encontrado um unico usuario
                        if (possiveisUsuarios.isNotEmpty() && possiveisUsuarios.size == 1){
                            //Verifica se a senha digitada é igual a senha salva
                            if (senhaDigitada == possiveisUsuarios[0].senha){
                                when {
                                    // A user with a null or empty vendor code cannot log in even
                                    // with the right password, and both fields are cleared.
                                    possiveisUsuarios[0].cod_vendedor.isNullOrEmpty() -> {
                                        mensagemAlerta("ATENÇÃO", "Usuário sem codigo de vendedor, entre em contato com seu supervisor para adicionar um vendedor ao seu usuário."){
                                            binding.editUsuario.setText("")
                                            binding.editUsuario.requestFocus()
                                            binding.editSenha.setText("")
                                        }
                                    }
                                    else -> {
                                        //Salva os dados na sessao
                                        val prefs = getSharedPreferences("PEDIDOS_ONLINE_CA", MODE_PRIVATE)
                                        val editor: SharedPreferences.Editor = prefs.edit()
                                        editor.putString("codigoVendedor", possiveisUsuarios[0].cod_vendedor)
                                        editor.putString("vCliente", "S")
                                        editor.putString("vCusto", "S")
                                        // commit writes synchronously and returns only after the
                                        // write, so the values are stored before the dashboard is
                                        // started.
                                        editor.commit()

                                        //Abre a Dashboard
                                        val intencao = Intent(this, DashboardActivity::class.java)
                                        startActivity(intencao)
                                        // Finishing removes the login screen from the back stack,
                                        // so Back from the dashboard does not return here.
                                        finish()
                                    }
                                }
                            } else {
                                //Exibe erro senha inválida
                                mensagemAlerta("Erro ao logar", "Senha Inválida"){
                                    binding.editSenha.setText("")
                                    binding.editSenha.requestFocus()
                                }
                            }
                        } else if (possiveisUsuarios.size > 1){
                            mensagemAlerta("Erro ao logar", "Usuário duplicado, entre em contato com suporte"){
                                this.finishAndRemoveTask()
                            }
                        }
                        else {
                            // Reached only when the lookup returned no users.
                            mensagemAlerta("Erro ao logar", "Usuário não encontrado"){
                                binding.editUsuario.requestFocus()
                            }
                        }
                    } else{
                        //Exibe a mensagem para digitar uma senha
                        mensagemAlerta("Atenção", "Digite uma senha para continuar"){
                            binding.editSenha.requestFocus()
                        }
                    }
                }
                else -> {
                    //Exibe a mensagem para digitar um usuario
                    mensagemAlerta("Atenção", "Digite um usuario para continuar") {
                        binding.editUsuario.requestFocus()
                    }
                }
            }
        }
        getVersion()
    }

    /**
     * Shows an alert with the error icon whose OK button runs the given callback; closing the
     * dialog another way skips the callback.
     */
    private fun mensagemAlerta(titulo: String, mensagem: String, function: () -> Unit) {
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setTitle(titulo)
        alertBuilder.setMessage(mensagem)
        alertBuilder.setIcon(R.drawable.error)

        alertBuilder.setPositiveButton("OK") { _, _ ->
            function()
        }
        alertBuilder.show()
    }

    @SuppressLint("SetTextI18n")
    private fun getVersion() {
        // API 33 (TIRAMISU) added the PackageInfoFlags overload, and older devices need the
        // int-flag form, which is deprecated on newer ones.
        val pInfo = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))!!
            }
            else -> {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, 0)!!
            }
        }

        val version = pInfo.versionName
        // Prefixes the version name with "v", so version 1.2 is shown as "v1.2".
        binding.textVersionApp.text = "v$version"
    }
}
