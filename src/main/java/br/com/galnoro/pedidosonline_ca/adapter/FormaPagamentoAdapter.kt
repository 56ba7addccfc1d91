/*
 * Shows a list of payment options in a RecyclerView and reports which one the user tapped.
 * updateList replaces the whole backing list. Each item's descricao is written into an inflated
 * adapter_forma_pagamento row. A tap on the row's ConstraintLayout passes that item to the onClick
 * callback given at construction.
 */
package br.com.galnoro.pedidosonline_ca.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.model.FormaPagamento

class FormaPagamentoAdapter(private val onClick:(FormaPagamento) -> Unit):RecyclerView.Adapter<FormaPagamentoAdapter.FormaPagamentoAdapterViewHolder>() {
    private val listFormaPagamento = ArrayList<FormaPagamento>()

    /**
     * Copies the given items into the adapter's own list, so items later added to or removed from
     * the caller's list are not seen until updateList runs again; notifyDataSetChanged then
     * rebinds every visible row.
     */
    fun updateList(lista:List<FormaPagamento>) {
        listFormaPagamento.clear()
        listFormaPagamento.addAll(lista)
        notifyDataSetChanged()
    }

    inner class FormaPagamentoAdapterViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
         val textFormaPagamento = itemView.findViewById<TextView>(R.id.textFormaPagamentoAdapter)
         val clFormaPagamento = itemView.findViewById<ConstraintLayout>(R.id.clFormaPagamento)

        fun bind(formaPagamento:FormaPagamento) {
            textFormaPagamento.text = formaPagamento.descricao

            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            clFormaPagamento.setOnClickListener{
                onClick(formaPagamento)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormaPagamentoAdapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.adapter_forma_pagamento,parent,false)

        return FormaPagamentoAdapterViewHolder(itemView)
    }

    override fun getItemCount(): Int = listFormaPagamento.size

    override fun onBindViewHolder(holder: FormaPagamentoAdapterViewHolder, position: Int) {
        var formaPagamento = listFormaPagamento[position]
        holder.bind(formaPagamento)
    }
}
