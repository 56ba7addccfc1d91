/*
 * Shows a list of sold products as cards with code, description, quantity, unit value and total.
 * It also reports a tap on a card back to the caller with that product and its position.
 * updateList replaces the whole backing list and redraws every row. onCreateViewHolder inflates
 * one row layout, and onBindViewHolder fills it through bind and then attaches the click listener.
 */
package br.com.galnoro.pedidosonline_ca.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido

class ProdutosVendidosAdapter(

    private val onClick: (ProdutoVendido, Int) -> Unit

) : RecyclerView.Adapter<ProdutosVendidosAdapter.ProdutosVendidosViewHolder>() {

    /**
     * The adapter owns this copy of the data. It changes only through updateList, so getItemCount
     * and onBindViewHolder never read the caller's list directly.
     */
    private val listProdutosVendidos = mutableListOf<ProdutoVendido>()

    /**
     * Clears first, so a null argument leaves the adapter empty rather than keeping stale rows.
     * notifyDataSetChanged then redraws all rows, since no per-item change is computed.
     */
    fun updateList(lista: ArrayList<ProdutoVendido>?) {

        listProdutosVendidos.clear()

        if(lista != null) {

            listProdutosVendidos.addAll(lista)

        }

        notifyDataSetChanged()

    }

    inner class ProdutosVendidosViewHolder(

        itemView: View,

    ) : RecyclerView.ViewHolder(itemView) {

        val cardProdutosVendidos: CardView = itemView.findViewById(R.id.cardProdutosVendidosAdapter)
        val textCodigo: TextView = itemView.findViewById(R.id.textCodigoProdutoVendido)
        val textDescricao: TextView = itemView.findViewById(R.id.textDescricaoProdutoVendido)
        val textQuantidade: TextView = itemView.findViewById(R.id.textQuantidadeProdutoVendido)
        val textValorUnitario: TextView = itemView.findViewById(R.id.textValorUnitarioProdutoVendido)
        val textValorTotal: TextView = itemView.findViewById(R.id.textValorTotalProdutoVendido)

        fun bind(produtoVendido: ProdutoVendido) {

            // Groups thousands and keeps three decimals, so 1234.5 becomes "1,234.500". The
            // separator characters follow the default locale.
            val quantidade = "%,.3f".format(produtoVendido.quantidade)
            // The two money fields use two decimals and get the "R$ " prefix below, so 10.5 is
            // shown as "R$ 10.50" in a locale with a dot decimal.
            val valorUnitario = "%,.2f".format(produtoVendido.valor_unitario)
            val valorTotal = "%,.2f".format(produtoVendido.valor_total)

            textCodigo.text = produtoVendido.cod_produto
            textDescricao.text = produtoVendido.descricao
            textQuantidade.text = quantidade
            textValorUnitario.text ="R$ ".plus(valorUnitario)
            textValorTotal.text = "R$ ".plus(valorTotal)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProdutosVendidosViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        val itemView = layoutInflater.inflate(R.layout.adapter_produtos_vendidos, parent, false)

        return ProdutosVendidosViewHolder(itemView)

    }

    override fun getItemCount(): Int {

        return listProdutosVendidos.size

    }

    override fun onBindViewHolder(holder: ProdutosVendidosViewHolder, position: Int) {

        val produtoVendido = listProdutosVendidos[position]

        holder.bind(produtoVendido)

        // The listener is set again on every bind, so a recycled card reports the item now bound
        // to it. The position passed is the one captured when this bind ran.
        holder.cardProdutosVendidos.setOnClickListener {

            onClick(produtoVendido, position)

        }

    }

}
