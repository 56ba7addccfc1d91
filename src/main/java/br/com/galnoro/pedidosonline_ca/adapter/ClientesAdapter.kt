/*
 * Lists clients in a RecyclerView, where each row shows code, CNPJ/CPF and name, and tapping the
 * card passes that Cliente to the onClick callback. When completo is true, each bind also queries
 * ContatoDAO for the client's contacts and TipoContatoDAO for each contact's type. It then shows a
 * phone or email only if the type description matches. updateList replaces the whole list and
 * redraws every row.
 */
package br.com.galnoro.pedidosonline_ca.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.database.ContatoDAO
import br.com.galnoro.pedidosonline_ca.database.TipoContatoDAO
import br.com.galnoro.pedidosonline_ca.model.Cliente

/**
 * With completo false, the phone and email views always stay hidden and only code, document and
 * name are shown.
 */
class ClientesAdapter(private val completo: Boolean = true, private val onClick: (Cliente) -> Unit) :
    RecyclerView.Adapter<ClientesAdapter.ClientesViewHolder>() {

    private val listClientes: MutableList<Cliente> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(lista: ArrayList<Cliente>) {
        listClientes.clear()
        listClientes.addAll(lista)
        notifyDataSetChanged()
    }

    inner class ClientesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textCodigo: TextView = itemView.findViewById(R.id.textCodigoCliente)
        val textCnpjCpf: TextView = itemView.findViewById(R.id.textCnpjCliente)
        val textNomeRazao: TextView = itemView.findViewById(R.id.textNomeCliente)
        val textTelefone: TextView = itemView.findViewById(R.id.textTelefoneCliente)
        val textEmail: TextView = itemView.findViewById(R.id.textEmailCliente)
        val cardCliente: CardView = itemView.findViewById(R.id.cardAdapterClientes)

        val textTelefoneTitulo: TextView = itemView.findViewById(R.id.textTelefoneTitulo)
        val textEmailTitulo: TextView = itemView.findViewById(R.id.textEmailTitulo)

        /**
         * The database queries run every time a row is bound, on whatever thread calls bind, which
         * is normally the UI thread during scrolling.
         */
        fun bind(cliente: Cliente) {
            val contatoDAO = ContatoDAO(itemView.context)
            val listaContatos = contatoDAO.listar(cliente.codigo)

            // Rows are recycled, so the contact views are hidden first and shown again only for a
            // phone or email of this client.
            textTelefoneTitulo.visibility = View.GONE
            textEmailTitulo.visibility = View.GONE
            textTelefone.visibility = View.GONE
            textEmail.visibility = View.GONE
            if (completo && listaContatos.isNotEmpty()) {
                // If a client has several contacts of the same type, each one overwrites the
                // previous text, so the last one in the DAO's order is displayed.
                for (item in listaContatos) {
                    val tipoContatoDAO = TipoContatoDAO(itemView.context)

                    val tipoContato = tipoContatoDAO.listar(item.tipo)
                    // A description can hold several values separated by ";", and only the first
                    // one, trimmed, is shown. For example, "1111 ; 2222" displays "1111". split
                    // always returns at least one element, so index 0 exists.
                    var listDescricaoContato = item.descricao.split(";").map { it.trim() }

                    tipoContato.forEach {
                        // The match is an exact, case-sensitive comparison against "Telefone" and
                        // "Email". Any other type description leaves the views hidden.
                        if (it.descricao == "Telefone") {
                            textTelefoneTitulo.visibility = View.VISIBLE
                            textTelefone.visibility = View.VISIBLE

                            textTelefone.text = listDescricaoContato[0]
                        }

                        if (it.descricao == "Email") {
                            textEmailTitulo.visibility = View.VISIBLE
                            textEmail.visibility = View.VISIBLE

                            textEmail.text = listDescricaoContato[0]
                        }
                    }

                    tipoContato.clear()
                    listDescricaoContato = listOf("")
                }
            }

            textCodigo.text = cliente.codigo
            textCnpjCpf.text = cliente.cnpj_cpf
            textNomeRazao.text = cliente.nome_razao

            // The listener is set again on every bind, so a recycled card reports the client it
            // currently shows.
            cardCliente.setOnClickListener {
                onClick(cliente)
            }

            listaContatos.clear()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientesViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val viewCriada: View = layoutInflater.inflate(R.layout.adapter_clientes, parent, false)
        return ClientesViewHolder(viewCriada)
    }

    override fun getItemCount(): Int {
        return listClientes.size
    }

    override fun onBindViewHolder(holder: ClientesViewHolder, position: Int) {
        val cliente = listClientes[position]
        holder.bind(cliente)
    }
}
