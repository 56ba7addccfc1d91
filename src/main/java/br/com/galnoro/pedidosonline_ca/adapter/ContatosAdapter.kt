/*
 * Displays a list of Contato items, each row showing its type, description and observation.
 * updateList copies the given items into the adapter's own list and redraws every row, so later
 * changes to the caller's list do not appear until it is called again.
 */
package br.com.galnoro.pedidosonline_ca.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.model.Contato

class ContatosAdapter :
    RecyclerView.Adapter<ContatosAdapter.ContatoViewHolder>() {

    private val listContato: MutableList<Contato> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(lista: ArrayList<Contato>) {
        listContato.clear()
        listContato.addAll(lista)
        notifyDataSetChanged()
    }

    inner class ContatoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textTipoContato: TextView = itemView.findViewById(R.id.textTipoContatoAdapter)
        val textDescricao: TextView = itemView.findViewById(R.id.textDescricaoContatoAdapter)
        val textObservacao: TextView = itemView.findViewById(R.id.textObservacaoContatoAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContatoViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val viewCriada: View = layoutInflater.inflate(R.layout.adapter_contatos, parent, false)
        return ContatoViewHolder(viewCriada)
    }

    override fun getItemCount(): Int {
        return listContato.size
    }

    override fun onBindViewHolder(holder: ContatoViewHolder, position: Int) {
        val contato = listContato[position]

        // The type is shown as stored, with a colon appended, without the TipoContatoDAO lookup
        // that ClientesAdapter performs.
        holder.textTipoContato.text = "${contato.tipo}:"
        holder.textDescricao.text = contato.descricao
        holder.textObservacao.text = contato.observacao
    }
}
