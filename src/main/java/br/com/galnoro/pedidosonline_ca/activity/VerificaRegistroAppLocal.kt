package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.api.RegistroHelper
import br.com.galnoro.pedidosonline_ca.helper.Mensagens
import br.com.galnoro.pedidosonline_ca.model.Registro
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the local registration against the API. Every outcome except a successful local update
 * shows a dialog that closes the task.
 */
suspend fun InicialActivity.verificaRegistroAppLocal(registroLocal: Registro) {
    val registroR = RegistroHelper.getRegistro(registroLocal.cnpj, registroLocal.registro)
    if (registroR == null) { // ERRO AO RECUPERAR OS DADOS DE REGISTRO DO APP
        // Dialogs must run on the main thread because this suspend function may be running on a
        // background dispatcher.
        withContext(Dispatchers.Main) {
            registroNaoEncontrado(this@verificaRegistroAppLocal)
        }
    } else {
        if (registroR.status == "erro") { // RETORNO DE ERRO DA API
            withContext(Dispatchers.Main) {
                Mensagens.alertDialog(
                    this@verificaRegistroAppLocal,
                    "ATENÇÃO",
                    registroR.mensagem.toString(),
                ) { finishAndRemoveTask() }
            }
        } else { // ESTAMOS NESSE ESCOPO OS DADOS DO APP VIERAM DA API COM SUCESSO.
            val registroAPI = registroR.dados // DADOS DO APP RETORNADOS PELA API
            // Null dados or any value other than "S" counts as inactive.
            if (registroAPI?.ativo == "S") { // RECUPERANDO SE O APP ESTA ATIVO
                // Tables are refreshed only after the local registration row was saved.
                if (registroDAO.atualizar(registroAPI)) { // ATUALIZAR OS DADOS DO APP NO BANCO DE DADOS DO APP
                    atualizaTabelasApp()
                } else {
                    withContext(Dispatchers.Main) {
                        enviarAlerta(
                            "Atença",
                            "Erro ao atualizar registro, ao persistir o erro entre em contato com suporte",
                            { finishAndRemoveTask() },
                        )
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    enviarAlerta(
                        "Atenção",
                        "Registro Inativo, entre em contato com suporte",
                        { finishAndRemoveTask() },
                    )
                }
            }
        }
    }
}
