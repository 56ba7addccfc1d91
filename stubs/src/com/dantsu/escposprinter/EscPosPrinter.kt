// Stand-in for the Bluetooth ESC/POS printer library (com.dantsu.escposprinter): printing appends
// the formatted text to the connection, where a test reads it.
package com.dantsu.escposprinter

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection

class EscPosPrinter(
    private val connection: BluetoothConnection?,
    val printerDpi: Int,
    val printerWidthMM: Float,
    val printerNbrCharactersPerLine: Int
) {
    /** Width of the paper in dots. */
    val printerWidthPx: Int get() = Math.round(printerWidthMM * printerDpi / 25.4f)

    fun printFormattedText(text: String): EscPosPrinter {
        val device = connection ?: throw IllegalStateException("No printer connected")
        device.printed.append(text).append('\n')
        return this
    }
}
