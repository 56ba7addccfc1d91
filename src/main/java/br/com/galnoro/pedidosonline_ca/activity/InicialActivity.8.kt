package br.com.galnoro.pedidosonline_ca.activity

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.api.UsuarioHelper
import br.com.galnoro.pedidosonline_ca.database.UsuarioDAO
import br.com.galnoro.pedidosonline_ca.model.Registro
import br.com.galnoro.pedidosonline_ca.model.Usuario
import br.com.galnoro.pedidosonline_ca.model.UsuarioGetItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InicialActivity : AppCompatActivity()
{
	private var registroLocal: Registro? = null

	// Refreshes the local user table from the remote service. With exactly one local
	// user, the full reload only happens when the service reports changes since its
	// last modification date.
	private suspend fun atualizaUsuarios(): Boolean
	{
		val usuarioDAO = UsuarioDAO(applicationContext)
		val usuarioLocalData = usuarioDAO.listar(null, true)
		val cnpj: String = registroLocal?.cnpj ?: ""
		val token: String = registroLocal?.token ?: ""
		// Starts at 1 so the first progress log reads "1 de N".
		var registros = 1

		return usuarioLocalData.let { rs ->
			if (rs.isNotEmpty() && rs.size == 1)
			{
				val dataAlteracao: String = usuarioLocalData[0].data_alteracao
				// Only the first item of the response is read. A null response leaves
				// usuarioDataAPI null, so the status check below fails.
				val usuarioDataAPI: UsuarioGetItem? = UsuarioHelper.getUsuarios(cnpj, token, "", dataAlteracao)?.get(0)

				// A non-success or missing answer counts as "nothing changed" and keeps the single
				// local user.
				if (usuarioDataAPI?.status != "sucesso")
				{
					return true
				}

				rs.let {

					// An empty list means no changes since dataAlteracao, so the local table is
					// left as is.
					if (usuarioDataAPI.usuarios!!.size <= 0)
					{
						return true
					}

					val usuarioAPI: UsuarioGetItem? = UsuarioHelper.getUsuarios(cnpj, token)?.get(0)

					// A failure or an empty full list returns false before dropTabela, so local
					// rows are never cleared without replacements.
					if (usuarioAPI?.status != "sucesso")
					{
						return false
					}

					if (usuarioAPI.usuarios!!.size <= 0)
					{
						return false
					}

					if (!usuarioDAO.dropTabela())
					{
						return true
					}

					withContext(Dispatchers.Main) {

						Log.i(getString(R.string.app_name), "Sincronizando usuarios (total: ${usuarioAPI.usuarios?.size}).")
					}

					usuarioAPI.usuarios?.let { usuarios ->

						for (usuario: Usuario in usuarios)
						{
							withContext(Dispatchers.Main) {
								Log.i(getString(R.string.app_name), "Atualizando usuario: $registros de ${usuarioAPI.usuarios?.size}.")
							}

							usuarioDAO.atualizarTabela(usuario)

							registros += 1
						}
					} ?: return true

					return true
				}
			}

			// Zero or several local users always take this unconditional full reload.
			val usuarioAPI: UsuarioGetItem? = UsuarioHelper.getUsuarios(cnpj, token)?.get(0)

			if (usuarioAPI?.status != "sucesso")
			{
				return false
			}

			if (usuarioAPI.usuarios!!.size <= 0)
			{
				return false
			}

			if (!usuarioDAO.dropTabela())
			{
				return true
			}

			withContext(Dispatchers.Main) {

				Log.i(getString(R.string.app_name), "Sincronizando usuarios (total: ${usuarioAPI.usuarios?.size}).")
			}

			usuarioAPI.usuarios?.let { usuarios ->

				for (usuario: Usuario in usuarios)
				{
					withContext(Dispatchers.Main) {
						Log.i(getString(R.string.app_name), "Atualizando usuario: $registros de ${usuarioAPI.usuarios?.size}.")
					}

					usuarioDAO.atualizarTabela(usuario)

					registros += 1
				}
			} ?: return true

			true
		}
	}
}
