/*
 * Formats an order receipt as tagged ESC/POS text and prints it on the given printer. Company
 * details come only from the first list element, along with an optional Base64 logo. Each sold
 * product adds a block. The sale supplies the grand total. All parts are put into one indented
 * template, which trimIndent flattens before printing.
 */
package br.com.galnoro.pedidosonline_ca.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import br.com.galnoro.pedidosonline_ca.model.Empresa
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido
import br.com.galnoro.pedidosonline_ca.model.Venda

import com.dantsu.escposprinter.EscPosPrinter
import com.dantsu.escposprinter.textparser.PrinterTextParserImg

class ThermalPrinter(private val context: Context) {

    /**
     * empresa must be non-empty, since empresa[0] is read unconditionally; venda is used only for
     * the total.
     */
    fun imprimirPedido(printer: EscPosPrinter, venda: Venda?, listProdutosVendidos: List<ProdutoVendido>, empresa: List<Empresa>) {
        printer.printFormattedText("")

        var logo: Bitmap? = null
        if (empresa[0].logo.length > 0) {

            // If the bytes are not a decodable image, logo stays null and the image line is empty.
            val imageBytes = Base64.decode(empresa[0].logo, Base64.DEFAULT)
            logo = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }

        // An empty field leaves just an empty line where it sits in the template.
        val telefone = if (empresa[0].telefone.length > 0) "[L]Telefone: " + empresa[0].telefone else ""
        val celular = if (empresa[0].celular.length > 0) "[L]Celular: " + empresa[0].celular else ""
        val email = if (empresa[0].email.length > 0) "[L]E-mail: " + empresa[0].email else ""

        val imagem = if (logo != null) "[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(printer, logo,
            true
        ) + "</img>" else ""
        var produtos = ""
        // The product lines share the template's 16-space indent, so trimIndent strips both
        // evenly. The format follows the default locale: 1234.5 becomes "1,234.50" in English, and
        // quantity 2 becomes "2.000".
        listProdutosVendidos.forEach{
            produtos +=
            """
                [L]<b>${it.descricao}</b>
                [L]Valor Unitario: ${String.format("%,.2f", it.valor_unitario)}
                [L]Quantidade: ${String.format("%,.3f", it.quantidade)}
                [R]<b>Total: ${String.format("%,.2f", it.valor_total)} </b>
                """
        }


        var tipoDocumento = "PEDIDO"
        var nomeFantasia: String = "${empresa[0].apelido_fantasia}"
        // Fields are joined even when empty: "Rua A", "10", "X", "Y" gives "[L]Rua A, 10 - X - Y".
        val endereco = "[L]" + empresa[0].endereco + ", " + empresa[0].numero + " - " +
                empresa[0].cidade + " - " + empresa[0].estado

        val observacao = "Comprovante valido somente para conferencia"

        val textToPrint = """
                $imagem
                [C]<u><font size='big'>$tipoDocumento</font></u>
                [L]
                [C]================================
                $produtos
                [C]--------------------------------
                [L]<b>VALOR TOTAL :[R]${String.format("%,.2f", venda?.valor_total)}</b>
                [L]
                [C]================================
                [L]
                [C]<font size='tall'>$nomeFantasia</font>
                $endereco
                $telefone
                $celular
                $email
                [L]
                [L]<font size='normal'>$observacao</font>
                [L]
            """
        // trimIndent drops the leading and trailing blank lines and removes the common indent, so
        // each line starts with its alignment tag.
        printer.printFormattedText(textToPrint.trimIndent())
    }
}
