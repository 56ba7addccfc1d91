// Stand-in for the Bluetooth ESC/POS printer library (com.dantsu.escposprinter): turns a bitmap
// into the hexadecimal raster text that goes between <img> tags.
package com.dantsu.escposprinter.textparser

import android.graphics.Bitmap
import android.graphics.Color
import com.dantsu.escposprinter.EscPosPrinter

class PrinterTextParserImg {
    companion object {
        /** One bit a dot (1 = dark), rows padded to whole bytes; width and height lead as 4 hex digits each. */
        fun bitmapToHexadecimalString(printer: EscPosPrinter, bitmap: Bitmap, gradient: Boolean): String {
            val width = minOf(bitmap.width, printer.printerWidthPx)
            val height = bitmap.height
            val out = StringBuilder(String.format("%04X%04X", width, height))
            for (y in 0 until height) {
                var x = 0
                while (x < width) {
                    var byte = 0
                    for (bit in 0 until 8) {
                        val px = x + bit
                        if (px < width) {
                            val c = bitmap.getPixel(px, y)
                            val luminance = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
                            val dark = Color.alpha(c) > 127 && luminance < 128
                            if (dark) byte = byte or (0x80 shr bit)
                        }
                    }
                    out.append(String.format("%02X", byte))
                    x += 8
                }
            }
            return out.toString()
        }
    }
}
