/*
 * Lists payment types, each shown as its code and description joined by " - ". A tap on a row
 * calls onClick with that type. updateList replaces the data and redraws everything, and the click
 * listener is attached inside bind.
 */
package br.com.galnoro.pedidosonline_ca.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.model.TipoPagamento

class TiposPagamentoAdapter(

    private val onClick: (TipoPagamento) -> Unit?

) : RecyclerView.Adapter<TiposPagamentoAdapter.TiposPagamentoAdapterViewHolder>() {

    /**
     * Private copy of the payment types, changed only through updateList.
     */
    private val listTiposPagamento = arrayListOf<TipoPagamento>()

    /**
     * Takes a non-null list and replaces the old contents fully; an empty list clears the view.
     */
    fun updateList(lista: List<TipoPagamento>) {

        listTiposPagamento.clear()

        listTiposPagamento.addAll(lista)

        notifyDataSetChanged()

    }

    inner class TiposPagamentoAdapterViewHolder(

        itemView: View

    ) : RecyclerView.ViewHolder(itemView) {

        val textTipoPagamento: TextView = itemView.findViewById(R.id.textTipoPagamentoAdapter)
        val btnTipoPagamento: View = itemView.findViewById(R.id.constraintTipoPagamento)

        fun bind (tipoPagamento: TipoPagamento) {

            // Builds the row label, so codigo 3 with descricao "X" becomes "3 - X".
            textTipoPagamento.text = "${tipoPagamento.codigo} - ${tipoPagamento.descricao}"

            // Set on every bind so a recycled row fires for the type it currently shows.
            btnTipoPagamento.setOnClickListener {

                onClick(tipoPagamento)

            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TiposPagamentoAdapterViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        val itemView = layoutInflater.inflate(R.layout.adapter_tipos_pagamento, parent, false)

        return TiposPagamentoAdapterViewHolder(itemView)

    }

    override fun getItemCount(): Int {

        return listTiposPagamento.size

    }

    override fun onBindViewHolder(holder: TiposPagamentoAdapterViewHolder, position: Int) {

        val tipoPagamento = listTiposPagamento[position]

        holder.bind(tipoPagamento)

    }

}
