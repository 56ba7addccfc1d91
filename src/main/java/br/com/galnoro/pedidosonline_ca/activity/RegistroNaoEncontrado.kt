package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.helper.Mensagens

/**
 * Tells that the registration could not be read from the API; Ok closes the task, like the other
 * outcomes of verificaRegistroAppLocal.
 */
internal fun registroNaoEncontrado(activity: InicialActivity) {
    Mensagens.alertDialog(
        activity,
        "ATENÇÃO",
        "Não foi possível recuperar os dados de registro do app, ao persistir o erro entre em contato com suporte",
        FinishAndRemoveTask(activity),
    )
}
