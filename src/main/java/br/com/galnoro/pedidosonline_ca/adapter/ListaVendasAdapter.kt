/*
 * Lists sales in a RecyclerView as cards showing code, client name, date, total and a status
 * colour, and passes the tapped sale to onClick. updateList swaps in a new list and redraws all
 * rows. On each bind the view holder looks up the client through ClienteDAO by cod_cliente,
 * reformats data_lancamento and the total, and picks the status card colour from the one-letter
 * status. Any status other than the listed letters falls back to colorBege.
 */
package br.com.galnoro.pedidosonline_ca.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.database.ClienteDAO
import br.com.galnoro.pedidosonline_ca.model.Venda
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ListaVendasAdapter(private val onClick:(Venda) -> Unit): RecyclerView.Adapter<ListaVendasAdapter.ListaVendasViewHolder>() {
    private val listVendas = mutableListOf<Venda>()

    fun updateList(lista:ArrayList<Venda>) {
        listVendas.clear()
        listVendas.addAll(lista)
        notifyDataSetChanged()
    }

    inner class ListaVendasViewHolder(itemView:View): RecyclerView.ViewHolder(itemView) {
        val cardVenda = itemView.findViewById<CardView>(R.id.cardAdapterListaVendas)
        val textCodigoVenda = itemView.findViewById<TextView>(R.id.textCodigoVendaAdapter)
        val textCliente = itemView.findViewById<TextView>(R.id.textClienteAdapter)
        val textData = itemView.findViewById<TextView>(R.id.textDataAdapter)
        var textValorTotal = itemView.findViewById<TextView>(R.id.textValorTotalAdapter)
        val cardStatus = itemView.findViewById<CardView>(R.id.cardStatusVenda)

        fun bind(venda: Venda) {
            // A new DAO is created and the client is queried every time a row is bound, including
            // when a recycled row is reused for another sale.
            val clienteDAO = ClienteDAO(itemView.context)
            val cliente = clienteDAO.listar(venda.cod_cliente)
            val formato = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            // data_lancamento must match yyyy-MM-dd HH:mm:ss exactly, or parse throws
            // DateTimeParseException; only the day, month and year part is shown below.
            val data = LocalDateTime.from(formato.parse(venda.data_lancamento))
            // Uses the default locale, so 1234.5 becomes 1,234.50 in an English locale and
            // 1.234,50 in a Portuguese one.
            val valorTotal = String.format("%,.2f",venda.valor_total)

            textCodigoVenda.text = venda.codigo
            // Expects listar to return at least one client for cod_cliente; only the first one is
            // used.
            textCliente.text = cliente[0].nome_razao
            textData.text = DateTimeFormatter.ofPattern("dd/MM/yyyy").format(data)
            textValorTotal.text = "R$ $valorTotal"

            // Status color of the sale
            when(venda.status){
                "A" -> cardStatus.setCardBackgroundColor(itemView.resources.getColor(R.color.colorPrimary))
                "F" -> cardStatus.setCardBackgroundColor(itemView.resources.getColor(R.color.colorVerde))
                "T" -> cardStatus.setCardBackgroundColor(itemView.resources.getColor(R.color.cinza))
                "P" -> cardStatus.setCardBackgroundColor(itemView.resources.getColor(R.color.colorAzul))
                "C" -> cardStatus.setCardBackgroundColor(itemView.resources.getColor(R.color.colorError))
                else -> cardStatus.setCardBackgroundColor(itemView.resources.getColor(R.color.colorBege))
            }

            // Set on every bind so the callback receives the sale this row currently displays, not
            // one from before recycling.
            cardVenda.setOnClickListener {
                onClick(venda)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListaVendasViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.adapter_lista_vendas,parent,false)
        return ListaVendasViewHolder(itemView)
    }

    override fun getItemCount(): Int = listVendas.size

    override fun onBindViewHolder(holder: ListaVendasViewHolder, position: Int) {
        val venda = listVendas[position]
        holder.bind(venda)
    }
}
