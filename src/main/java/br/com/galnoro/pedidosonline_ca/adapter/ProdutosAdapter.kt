/*
 * Shows products as cards with code, description, unit price and up to four rows of stock per
 * filial. A tap is reported together with a flag saying whether any filial has stock. updateList
 * replaces the data. onBindViewHolder queries EstoqueDAO by product code on every bind, fills the
 * stock rows in order, then wraps the product and the flag in an OnClickAdapter for the onClick
 * callback.
 */
package br.com.galnoro.pedidosonline_ca.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.database.EstoqueDAO
import br.com.galnoro.pedidosonline_ca.model.OnClickAdapter
import br.com.galnoro.pedidosonline_ca.model.Produto

class ProdutosAdapter(private val onClick:(OnClickAdapter) -> Unit):RecyclerView.Adapter<ProdutosAdapter.ProdutoViewHolder>() {
    private val listProdutos = mutableListOf<Produto>()

    fun updateList(lista:ArrayList<Produto>) {
        listProdutos.clear()
        listProdutos.addAll(lista)
        notifyDataSetChanged()
    }

    /**
     * Holds the views of one card; stock row 1 is never hidden, while rows 2 to 4 are shown or
     * hidden in onBindViewHolder.
     */
    inner class ProdutoViewHolder(itemView:View): RecyclerView.ViewHolder(itemView) {
        val cardProdutos = itemView.findViewById<CardView>(R.id.cardProdutos)
        val textCodigo = itemView.findViewById<TextView>(R.id.textCodigo)
        val textValor = itemView.findViewById<TextView>(R.id.textValor)
        val textDescricao = itemView.findViewById<TextView>(R.id.textDescricao)

        val textFilial1 = itemView.findViewById<TextView>(R.id.textFilial1)
        val textEstoque1 = itemView.findViewById<TextView>(R.id.textEstoque1)

        val textFilial2 = itemView.findViewById<TextView>(R.id.textFilial2)
        val textEstoque2 = itemView.findViewById<TextView>(R.id.textEstoque2)

        val textFilial3 = itemView.findViewById<TextView>(R.id.textFilial3)
        val textEstoque3 = itemView.findViewById<TextView>(R.id.textEstoque3)

        val textFilial4 = itemView.findViewById<TextView>(R.id.textFilial4)
        val textEstoque4 = itemView.findViewById<TextView>(R.id.textEstoque4)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProdutoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.adapter_produtos,parent,false)

        return ProdutoViewHolder(itemView)
    }

    override fun getItemCount(): Int = listProdutos.size

    override fun onBindViewHolder(holder: ProdutoViewHolder, position: Int) {
        val produto = listProdutos[position]
        val estoqueDAO = EstoqueDAO(holder.itemView.context)
        val estoque = estoqueDAO.listar(produto.codigo)
        // Becomes true if any returned stock entry is above 0.0, including entries past the fourth
        // that get no row on screen.
        var statusEstoque = false

        if(estoque.size > 0){
            // Recycled holders may still show rows from a previous product
            holder.textFilial2.visibility = View.GONE
            holder.textEstoque2.visibility = View.GONE
            holder.textFilial3.visibility = View.GONE
            holder.textEstoque3.visibility = View.GONE
            holder.textFilial4.visibility = View.GONE
            holder.textEstoque4.visibility = View.GONE

            // count decides which of the four rows the entry fills. For example, entries with
            // stock 0.0 and 3.0 fill rows 1 and 2, leave rows 3 and 4 hidden and set statusEstoque
            // to true.
            var count = 1
            for(e in estoque){
                if(e.estoque > 0.0){
                    statusEstoque = true
                }

                 // Entries after the fourth match no branch and are not displayed, although count
                 // keeps rising.
                 when(count){
                     1 -> {
                         holder.textFilial1.text = "${e.filial}: "
                         holder.textEstoque1.text = "${e.estoque}"
                     }
                     2 -> {
                         holder.textFilial2.visibility = View.VISIBLE
                         holder.textEstoque2.visibility = View.VISIBLE

                         holder.textFilial2.text = "${e.filial}: "
                         holder.textEstoque2.text = "${e.estoque}"

                     }
                     3 -> {
                         holder.textFilial3.visibility = View.VISIBLE
                         holder.textEstoque3.visibility = View.VISIBLE

                         holder.textFilial3.text = "${e.filial}: "
                         holder.textEstoque3.text = "${e.estoque}"

                     }
                     4 -> {
                         holder.textFilial4.visibility = View.VISIBLE
                         holder.textEstoque4.visibility = View.VISIBLE

                         holder.textFilial4.text = "${e.filial}: "
                         holder.textEstoque4.text = "${e.estoque}"
                     }
                 }

                count++
            }
        }else{
            // With no stock entries, row 1 shows fixed text and 0.0, the other rows are hidden,
            // and statusEstoque stays false.
            holder.textFilial1.text = "001001"
            holder.textEstoque1.text = "0.0"

            holder.textFilial2.visibility = View.GONE
            holder.textEstoque2.visibility = View.GONE

            holder.textFilial3.visibility = View.GONE
            holder.textEstoque3.visibility = View.GONE

            holder.textFilial4.visibility = View.GONE
            holder.textEstoque4.visibility = View.GONE
        }

        // Empties the list returned by the DAO after its values have been copied into the views as
        // text.
        estoque.clear()

        holder.textCodigo.text = produto.codigo
        holder.textDescricao.text = produto.descricao
        // Uses the default locale's grouping and decimal separators, so 1234.5 shows as 1,234.50
        // or 1.234,50.
        holder.textValor.text = "R$ ${String.format("%,.2f",produto.valor_unitario)}"
        // The listener captures this bind's produto and statusEstoque, so a recycled card reports
        // the product and stock flag it now shows.
        holder.cardProdutos.setOnClickListener {
            onClick(OnClickAdapter(produto,statusEstoque))
        }
    }
}
