package br.com.galnoro.pedidosonline_ca.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MaskEditUtil {
    companion object {
        const val FORMAT_FONE = "(##)#####-####"

        /**
         * Re-lays the typed digits into mask on every change: '#' takes the next digit, any other
         * character is inserted as is, and the text ends where the digits run out, so "11987654321"
         * gives "(11)98765-4321" and "119" gives "(11)9". Digits beyond the mask are dropped.
         */
        fun mask(editText: EditText, mask: String): TextWatcher {
            return object : TextWatcher {
                // setText below fires this watcher again; the flag lets that call pass through.
                private var isUpdating = false

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (isUpdating) return
                    val digitos = unmask(s.toString())
                    val mascarado = StringBuilder()
                    var i = 0
                    for (m in mask) {
                        if (i >= digitos.length) break
                        if (m == '#') {
                            mascarado.append(digitos[i])
                            i++
                        } else {
                            mascarado.append(m)
                        }
                    }
                    isUpdating = true
                    editText.setText(mascarado.toString())
                    editText.setSelection(editText.text.length)
                    isUpdating = false
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        }

        fun unmask(s: String): String {
            return s.replace(Regex("[^0-9]"), "")
        }
    }
}
