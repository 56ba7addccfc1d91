/*
 * Shows user feedback from companion functions: a long Snackbar, a one-button alert and a
 * two-button confirmation dialog. Both dialog helpers run the caller's callback for the pressed
 * button and then dismiss the dialog, and neither can be closed by back press or an outside touch.
 */
package br.com.galnoro.pedidosonline_ca.helper

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.material.snackbar.Snackbar

class Mensagens {
    companion object {
        fun  snackBar(view: View, mensagem: String) {
            Snackbar.make(view, mensagem, Snackbar.LENGTH_LONG).show()
        }

        fun  alertDialog(context: Context, titulo: String, mensagem: String, function: () -> Unit) {
            val alertBuilder = AlertDialog.Builder(context)
            alertBuilder.setTitle(titulo)
            alertBuilder.setMessage(mensagem)
            // The callback runs before dismissal, so it still gets control while the dialog is
            // showing.
            alertBuilder.setNeutralButton("Ok")  { dialog, posicao ->
                function()
                dialog.dismiss()
            }
            // Without this, a back press would close the dialog without calling the callback.
            alertBuilder.setCancelable(false)
            alertBuilder.create()
            alertBuilder.show()

        }

        /**
         * Because the defaulted labels come before required parameters, callers pass the later
         * arguments by name.
         */
        fun  alertConfirmacao(
                context: Context,
                textPositiveBtn: String = "Sim",
                textNegativeBtn: String = "Não",
                titulo: String,
                mensagem: String,
                funPositive: () -> Unit,
                funNegative: () -> Unit
            ) {
            val alertBuilder = AlertDialog.Builder(context)
            alertBuilder.setTitle(titulo)
            alertBuilder.setMessage(mensagem)
            alertBuilder.setNegativeButton(textNegativeBtn) { dialog, posicao ->
                funNegative()
                dialog.dismiss()
            }
            alertBuilder.setPositiveButton(textPositiveBtn) { dialog, posicao ->
                funPositive()
                dialog.dismiss()
            }
            alertBuilder.setCancelable(false)
            alertBuilder.create()
            alertBuilder.show()
        }
    }
}
