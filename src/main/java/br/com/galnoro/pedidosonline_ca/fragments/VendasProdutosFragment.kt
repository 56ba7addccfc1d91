/*
 * Lets the user build the item list of a sale. One card searches products through ProdutoDAO, and
 * a second card shows the items already chosen with their running total. Both cards sit in one
 * layout and only one is visible at a time: the floating button opens the search card, and every
 * way out (save, cancel, delete) reloads the chosen items and switches back. Chosen items live in
 * VendasActivity.listProdutosVendidos, shared with the activity, and the sum is written to
 * VendasActivity.valorTotalVenda. After any change to that list, carregaProdutosVendidos must run,
 * because nothing else refreshes the adapter or the total.
 */
package br.com.galnoro.pedidosonline_ca.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.activity.VendasActivity
import br.com.galnoro.pedidosonline_ca.adapter.ProdutosAdapter
import br.com.galnoro.pedidosonline_ca.adapter.ProdutosVendidosAdapter
import br.com.galnoro.pedidosonline_ca.database.ProdutoDAO
import br.com.galnoro.pedidosonline_ca.helper.Mensagens
import br.com.galnoro.pedidosonline_ca.model.Produto
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido

import com.google.android.material.floatingactionbutton.FloatingActionButton

class VendasProdutosFragment : Fragment() {

    /**
     * Visible only while the chosen-items view is active; toggled opposite to
     * cardAdicionaProdutos.
     */
    internal lateinit var cardProdutosVendidos: CardView
    internal lateinit var cardAdicionaProdutos: CardView
    private lateinit var rvAdicionaProdutos: RecyclerView
    private lateinit var rvProdutosVendidos: RecyclerView
    /**
     * Search results shown by produtosAdapter. The same list instance is cleared and refilled,
     * never replaced, and it is emptied every time the view returns to the chosen-items card.
     */
    internal val listProdutos = ArrayList<Produto>()
    private lateinit var produtosVendidosAdapter: ProdutosVendidosAdapter
    internal lateinit var produtosAdapter: ProdutosAdapter
    private lateinit var fabAdicionaProdutos: FloatingActionButton
    private lateinit var editPesquisaProduto: EditText
    private lateinit var btnPesquisaProduto: ImageView
    private lateinit var btnCancelaAdicionarProdutos: Button
    private lateinit var textValorTotalVenda: TextView

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // All views are looked up from this inflated view, so every lateinit field is set before
        // verificaStatusVenda and later handlers read them.
        val view = inflater.inflate(R.layout.fragment_vendas_produtos, container, false)

        cardAdicionaProdutos = view.findViewById(R.id.cardAdicionaProdutos)
        cardProdutosVendidos = view.findViewById(R.id.cardProdutosVendidos)

        // Recycler View Adiciona Produtos
        produtosAdapter = ProdutosAdapter { result ->
            if (result.statusEstoque) {
                // Only products flagged with stock by the adapter reach the quantity dialog; the
                // others get a warning and nothing changes.
                adicionarProduto(view, result.produto)
            } else {
                Mensagens.alertDialog(view.context, "ATENÇÃO", "Estoque insuficiente") {}
            }
        }
        // Binds the adapter to the current contents of listProdutos, which is empty until a search
        // runs.
        produtosAdapter.updateList(listProdutos)

        rvAdicionaProdutos = view.findViewById(R.id.rvAdicionaProdutos)
        rvAdicionaProdutos.adapter = produtosAdapter
        rvAdicionaProdutos.layoutManager = LinearLayoutManager(view.context)

        // Recycler View Produtos A Serem Vendidos
        produtosVendidosAdapter = ProdutosVendidosAdapter { produtoVendido, index ->
            editarProduto(view, produtoVendido, index)
        }

        rvProdutosVendidos = view.findViewById(R.id.rvProdutosVendidos)
        rvProdutosVendidos.adapter = produtosVendidosAdapter
        rvProdutosVendidos.layoutManager = LinearLayoutManager(view.context)

        // FAB que ira adicionar produtos a venda
        fabAdicionaProdutos = view.findViewById(R.id.fabAdicionaProdutosVenda)
        // Opens the search card; the chosen-items card is hidden, not cleared.
        fabAdicionaProdutos.setOnClickListener {
            cardProdutosVendidos.visibility = View.GONE
            cardAdicionaProdutos.visibility = View.VISIBLE
        }

        // Pesquisa produto que sera adicionado a venda
        editPesquisaProduto = view.findViewById(R.id.editPesquisaProdutosVenda)
        btnPesquisaProduto = view.findViewById(R.id.btnPesquisaProdutoVendas)
        // The view is passed on so the search can build the DAO from its context and hide the
        // keyboard through its window token.
        btnPesquisaProduto.setOnClickListener {
            pesquisaProdutos(view)
        }

        // Button para finalizar a adicao dos produtos a venda
        btnCancelaAdicionarProdutos = view.findViewById(R.id.btnCancelaAdicionarProdutosVendas)
        // Finishes adding without choosing a product: recomputes the total, drops the search
        // results and shows the chosen-items card again.
        btnCancelaAdicionarProdutos.setOnClickListener {
            carregaProdutosVendidos()
            listProdutos.clear()
            produtosAdapter.updateList(listProdutos)
            cardAdicionaProdutos.visibility = View.GONE
            cardProdutosVendidos.visibility = View.VISIBLE
        }

        textValorTotalVenda = view.findViewById(R.id.textValorTotalVenda)

        // Decides whether the add button is offered, based on the sale currently held by
        // VendasActivity.
        verificaStatusVenda()

        return view
    }

    /**
     * Shows the add button for a new sale (no venda yet) or for any status other than "C", "A" or
     * "F". For example, status "P" keeps the button visible and status "F" hides it. Existing
     * items can still be tapped and edited either way.
     */
    private fun verificaStatusVenda() {
        val venda = VendasActivity.venda
        if (venda != null) {
            // Uses the non-short-circuit Boolean and; all three comparisons are evaluated, which
            // is harmless here.
            if ((venda.status != "C") and (venda.status != "A") and (venda.status != "F")){
                fabAdicionaProdutos.visibility = View.VISIBLE
            } else {
                fabAdicionaProdutos.visibility = View.GONE
            }
        } else {
            fabAdicionaProdutos.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the search results with a fresh query for the typed text, upper-cased first. A
     * leading "+" sends the rest of the text as the first listar argument with an empty second
     * one; any other text goes as the second argument. For example, "+abc" calls listar("ABC", "",
     * ...) and "abc" calls listar("", "ABC", ...). Each result is copied into a new Produto before
     * being added.
     */
    private fun pesquisaProdutos(view: View) {
        listProdutos.clear()
        val pesquisa = editPesquisaProduto.text.toString().uppercase()
        val daoProduto = ProdutoDAO(view.context)

        // Empty text skips the prefix check, because substring(0, 1) would throw on an empty
        // string; it then calls listar with two empty strings.
        val listProduto: List<Produto> = if (pesquisa.length > 0) {
            val charPesquisa = pesquisa.substring(0, 1)
            if (charPesquisa == "+") {
                daoProduto.listar(pesquisa.substring(1), "", VendasActivity.codigoVendedor, false)
            } else {
                daoProduto.listar("", pesquisa, VendasActivity.codigoVendedor, false)
            }
        } else {
            daoProduto.listar("", pesquisa, VendasActivity.codigoVendedor, false)
        }

        for (result in listProduto) {
            listProdutos.add(
                    Produto(
                            result.codigo,
                            result.ean,
                            result.descricao,
                            result.un_medida,
                            result.valor_unitario,
                            result.cod_familia,
                            result.data_alteracao,
                            result.inativo,
                            result.signature,
                            result.accountant
                    )
            )
        }

        // Hides the soft keyboard through the InputMethodManager held by VendasActivity, so the
        // result list is not covered.
        VendasActivity.inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)

        produtosAdapter.updateList(listProdutos)
        // Clears the search field after each search, so the next search starts empty.
        editPesquisaProduto.setText("")
    }

    /**
     * Asks for a quantity and appends the product to the shared sale list, or merges it into an
     * existing line for the same product code.
     */
    private fun adicionarProduto(view: View, produto: Produto) {
        val alertBuilder = AlertDialog.Builder(view.context)
        val dialog = layoutInflater.inflate(R.layout.dialog_adiciona_produto, null)
        alertBuilder.setView(dialog)
        val textCodigo = dialog.findViewById<TextView>(R.id.textDialogCodigo)
        val textDescricao = dialog.findViewById<TextView>(R.id.textDialogDescricao)
        val editQuantidade = dialog.findViewById<EditText>(R.id.editDialogQuantidade)
        val btnSalvar = dialog.findViewById<FloatingActionButton>(R.id.fabDialogAdicionarSalvar)
        val btnCancelar = dialog.findViewById<FloatingActionButton>(R.id.fabDialogAdicionarCancelar)

        textCodigo.text = produto.codigo
        textDescricao.text = produto.descricao

        val alert = alertBuilder.create()
        // The dialog closes only through its buttons, and each button path resets the cards and
        // search results.
        alert.setCancelable(false)

        btnSalvar.setOnClickListener {
            var historico = 0
            var codigoVenda = ""
            val venda = VendasActivity.venda
            if (venda != null) {
                codigoVenda = venda.codigo
            }
            val codigoProduto = produto.codigo
            val descricao = produto.descricao
            var quantidade = 0.0
            val valorUnitario = produto.valor_unitario
            val status = "P"
            // New lines always get status "P", this fixed date, an empty signature and accountant
            // 0; historico is 0 and codigoVenda stays empty while no sale exists.
            val dataAlteracao = "1900-01-01 00:00:00"
            val signature = ""
            val accountant = 0
            var existeProduto = false
            var index = 0

            // Empty field: focus returns to the quantity field. A value that parses to zero leaves
            // the dialog open with no message.
            if (editQuantidade.text.length > 0) {
                // Text that is no number (".", "-", "1,5") counts as no quantity.
                quantidade = editQuantidade.text.toString().toDoubleOrNull() ?: 0.0
                if (quantidade != 0.0) {
                    if (produto.valor_unitario != 0.0) {
                        val listProdutosVendidos = VendasActivity.listProdutosVendidos
                        if (listProdutosVendidos != null) {
                            // Merges by product code: the typed quantity is added to every
                            // matching line, and index keeps the position of the last match. For
                            // example, an existing line with 2.0 and a typed 3 gives 5.0, and that
                            // line is replaced.
                            for ((contador, resultado) in listProdutosVendidos.withIndex()) {
                                if (resultado.cod_produto == produto.codigo) {
                                    quantidade += VendasActivity.listProdutosVendidos[contador].quantidade
                                    existeProduto = true
                                    index = contador
                                }
                            }
                        }
                        // valor_total is recomputed from the merged quantity; unit price 4.50
                        // times 5.0 gives 22.50.
                        val produtoVendido = ProdutoVendido(
                                historico,
                                codigoVenda,
                                codigoProduto,
                                descricao,
                                quantidade,
                                valorUnitario,
                                valorUnitario * quantidade,
                                status,
                                dataAlteracao,
                                signature,
                                accountant
                        )

                        if (existeProduto) {
                            // Replaces the existing line at its position, so the list keeps its
                            // order.
                            VendasActivity.listProdutosVendidos[index] = produtoVendido
                        } else {
                            VendasActivity.listProdutosVendidos.add(produtoVendido)
                        }

                        editQuantidade.setText("1")

                        // Reloads the adapter and total before the cards switch back, so the new
                        // line and sum are already visible.
                        carregaProdutosVendidos()
                        listProdutos.clear()
                        produtosAdapter.updateList(listProdutos)
                        alert.dismiss()

                        cardAdicionaProdutos.visibility = View.GONE
                        cardProdutosVendidos.visibility = View.VISIBLE
                    } else {
                        // A zero unit price blocks the addition. Pressing OK closes the dialog and
                        // returns to the chosen items with the list unchanged.
                        mensagemAlerta(
                                dialog,
                                "AVISO",
                                "Produto sem valor unitario, não pode ser adicionado a venda. Entre em contato com seu supervisor"
                        ) {
                            editQuantidade.setText("1")

                            carregaProdutosVendidos()
                            listProdutos.clear()
                            produtosAdapter.updateList(listProdutos)
                            alert.dismiss()

                            cardAdicionaProdutos.visibility = View.GONE
                            cardProdutosVendidos.visibility = View.VISIBLE

                        }
                    }
                }
            } else {
                editQuantidade.requestFocus()
            }
        }

        // Leaves the sale list untouched but still runs the same reset as a save.
        btnCancelar.setOnClickListener {
            editQuantidade.setText("1")

            carregaProdutosVendidos()
            listProdutos.clear()
            produtosAdapter.updateList(listProdutos)
            alert.dismiss()

            cardAdicionaProdutos.visibility = View.GONE
            cardProdutosVendidos.visibility = View.VISIBLE
        }

        alert.show()
    }

    /**
     * Edits the chosen item at index, the position supplied by ProdutosVendidosAdapter. That index
     * must still match the shared list when a button is pressed.
     */
    private fun editarProduto(view: View, produto: ProdutoVendido, index: Int) {
        val alertBuilder = AlertDialog.Builder(view.context)

        val dialog = layoutInflater.inflate(R.layout.dialog_editar_produtos, null)
        val textCodigo = dialog.findViewById<TextView>(R.id.textDialogEditarCodigo)
        val textDescricao = dialog.findViewById<TextView>(R.id.textDialogEditarDescricao)
        val editQuantidade = dialog.findViewById<EditText>(R.id.editDialogEditarQuantidade)
        val btnExcluir = dialog.findViewById<FloatingActionButton>(R.id.fabDialogEditarExcluir)
        val btnSalvar = dialog.findViewById<FloatingActionButton>(R.id.fabDialogEditarSalvar)
        val btnCancelar = dialog.findViewById<FloatingActionButton>(R.id.fabDialogEditarCancelar)

        alertBuilder.setView(dialog)

        textCodigo.text = produto.cod_produto
        textDescricao.text = produto.descricao
        // Prefills the current quantity as text, for example "2.0".
        editQuantidade.setText(produto.quantidade.toString())

        val alert = alertBuilder.create()
        alert.setCancelable(false)

        // Opens a second confirmation dialog on top of the edit dialog. Both of its buttons also
        // close the edit dialog.
        btnExcluir.setOnClickListener {
            val alertEliminarProduto = AlertDialog.Builder(dialog.context)
            alertEliminarProduto.setTitle("ATENÇÃO")
            alertEliminarProduto.setMessage("Confirma exclusão desse item ?")
            alertEliminarProduto.setIcon(R.drawable.error)
            alertEliminarProduto.setCancelable(false)
            alertEliminarProduto.setNegativeButton("Cancelar") { _, _ ->
                alert.dismiss()
            }
            // Removes by position and recomputes the total. The chosen-items card is not
            // explicitly re-shown here, since editing starts from that card.
            alertEliminarProduto.setPositiveButton("Excluir") { _, _ ->
                VendasActivity.listProdutosVendidos.removeAt(index)

                carregaProdutosVendidos()

                alert.dismiss()
            }
            alertEliminarProduto.create()
            alertEliminarProduto.show()
        }

        // Unlike adding, the typed quantity replaces the old one instead of being summed.
        btnSalvar.setOnClickListener {
            var historico = 0
            var codigoVenda = ""
            val venda = VendasActivity.venda
            if (venda != null) {
                codigoVenda = venda.codigo
            }
            val codigoProduto = produto.cod_produto
            val descricao = produto.descricao
            var quantidade = 0.0
            val valorUnitario = produto.valor_unitario
            // Keeps the item's own status, date, signature and accountant. historico is reset to 0
            // and codigoVenda is taken from the current sale.
            val status = produto.status
            val dataAlteracao = produto.data_alteracao
            val signature = produto.signature
            val accountant = produto.accountant


            if (editQuantidade.text.length > 0) {
                // Text that is no number (".", "-", "1,5") counts as no quantity.
                quantidade = editQuantidade.text.toString().toDoubleOrNull() ?: 0.0
                if (quantidade != 0.0) {
                    if (produto.valor_unitario != 0.0) {
                        val produtoVendido = ProdutoVendido(
                                historico,
                                codigoVenda,
                                codigoProduto,
                                descricao,
                                quantidade,
                                valorUnitario,
                                valorUnitario * quantidade,
                                status,
                                dataAlteracao,
                                signature,
                                accountant
                        )

                        // Overwrites in place, so the item keeps its position and other indexes
                        // stay valid.
                        VendasActivity.listProdutosVendidos[index] = produtoVendido

                        editQuantidade.setText("1")

                        carregaProdutosVendidos()
                        listProdutos.clear()
                        produtosAdapter.updateList(listProdutos)
                        alert.dismiss()

                        cardAdicionaProdutos.visibility = View.GONE
                        cardProdutosVendidos.visibility = View.VISIBLE
                    } else {
                        // A zero unit price on an already chosen item leaves it unchanged; OK
                        // closes the edit dialog.
                        mensagemAlerta(
                                dialog,
                                "AVISO",
                                "Produto sem valor unitario, não pode ser adicionado a venda. Entre em contato com seu supervisor"
                        ) {
                            editQuantidade.setText("1")

                            carregaProdutosVendidos()
                            listProdutos.clear()
                            produtosAdapter.updateList(listProdutos)
                            alert.dismiss()

                            cardAdicionaProdutos.visibility = View.GONE
                            cardProdutosVendidos.visibility = View.VISIBLE

                        }
                    }
                }
            } else {
                editQuantidade.requestFocus()
            }
        }

        // Discards the edit; the shared list is not modified.
        btnCancelar.setOnClickListener {
            editQuantidade.setText("1")

            carregaProdutosVendidos()
            listProdutos.clear()
            produtosAdapter.updateList(listProdutos)
            alert.dismiss()

            cardAdicionaProdutos.visibility = View.GONE
            cardProdutosVendidos.visibility = View.VISIBLE
        }

        alert.show()
    }

    /**
     * Rebuilds the chosen-items view and the sale total from the shared list. The total is reset
     * to 0.0 and the valor_total of each line is added. For example, lines of 10.50 and 2.25 give
     * 12.75. The result is written back to VendasActivity so the activity sees the same sum.
     */
    internal fun carregaProdutosVendidos() {
        VendasActivity.valorTotalVenda = 0.0
        produtosVendidosAdapter.updateList(VendasActivity.listProdutosVendidos)
        if (VendasActivity.listProdutosVendidos != null) {
            for (resultProduto in VendasActivity.listProdutosVendidos) {
                VendasActivity.valorTotalVenda =
                        VendasActivity.valorTotalVenda?.plus(resultProduto.valor_total)
            }
        }

        // Formats with grouping and two decimals in the device's default locale, for example
        // "1,234.50" or "1.234,50".
        textValorTotalVenda.text = String.format("%,.2f", VendasActivity.valorTotalVenda)
    }

    /**
     * Shows a non-cancelable alert whose only button, OK, runs function. The caller's cleanup
     * therefore happens only after the user acknowledges the message.
     */
    private fun mensagemAlerta(view: View, titulo: String, mensagem: String, function: () -> Unit) {
        val alertBuilder = AlertDialog.Builder(view.context)
        alertBuilder.setCancelable(false)
        alertBuilder.setTitle(titulo)
        alertBuilder.setMessage(mensagem)
        alertBuilder.setIcon(R.drawable.error)
        alertBuilder.setPositiveButton("OK") { _, _ ->
            function()
        }
        alertBuilder.show()
    }

    /**
     * Reloads before the fragment resumes, so changes made to the shared list while it was not
     * shown appear in the list and total.
     */
    override fun onResume() {
        carregaProdutosVendidos()
        super.onResume()
    }
}
