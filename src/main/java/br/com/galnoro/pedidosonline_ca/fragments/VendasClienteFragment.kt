/*
 * Lets a salesperson pick, register or edit the customer for the current sale, using a search list
 * and a details card. onCreateView binds the views and wires the row click, search, new-record and
 * save handlers. If VendasActivity already holds a sale, it loads that sale's customer through
 * ClienteDAO. State is shared with VendasActivity through clienteSelecionado, venda,
 * codigoVendedor and inputMethodManager. Saving runs salvarCliente, then verificaFormulario, then
 * ClienteDAO.salvar or atualizar, chosen by whether clienteSelecionado is null. Customer fields
 * can be edited only when the customer has temporario "S" and status "P".
 */
package br.com.galnoro.pedidosonline_ca.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.activity.VendasActivity
import br.com.galnoro.pedidosonline_ca.adapter.ClientesAdapter
import br.com.galnoro.pedidosonline_ca.database.ClienteDAO
import br.com.galnoro.pedidosonline_ca.database.IClienteDAO
import br.com.galnoro.pedidosonline_ca.helper.MaskEditUtil
import br.com.galnoro.pedidosonline_ca.helper.Mensagens
import br.com.galnoro.pedidosonline_ca.model.Cliente

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A row click or an existing sale sets VendasActivity.clienteSelecionado, and salvarCliente reads
 * it to choose between insert and update.
 */
class VendasClienteFragment : Fragment() {

    /**
     * Search results given to clientesAdapter; pesquisarCliente clears and refills it on each
     * search. The local of the same name in onCreateView hides this field, so the initial load
     * never writes here.
     */
    private val listClientes = ArrayList<Cliente>()

    //declarar componentes
        private lateinit var editPesquisaClienteFragment: EditText
        private lateinit var rvClientesFragment: RecyclerView
        private lateinit var clientesAdapter: ClientesAdapter
        private lateinit var btnPesquisaCliente: ImageView
        private lateinit var btnNovoCadastro: Button
        private lateinit var cardDetalhesCliente: CardView
        /**
         * Shown when a search finds nothing; hidden at the start of each search and when a new
         * record is started.
         */
        private lateinit var cardClienteTemp: CardView
        private lateinit var editCodigoCliente: EditText
        private lateinit var editCnpjCpf: EditText
        private lateinit var editNomeRazaoSocial: EditText
        private lateinit var editFantasia: EditText
        private lateinit var editInscEstadual: EditText
        private lateinit var editInscMunicipal: EditText
        private lateinit var editRg: EditText
        private lateinit var editCep: EditText
        private lateinit var editEndereco: EditText
        private lateinit var editNumero: EditText
        private lateinit var editBairro: EditText
        private lateinit var editCidade: EditText
        private lateinit var editEstado: EditText
        private lateinit var editComplemento: EditText
        private lateinit var editTelefone: EditText
        private lateinit var editEmail: EditText
        private lateinit var textTelefone: TextView
        private lateinit var textEmail: TextView
        /**
         * Shown only while the details card holds an editable customer; it is bound near the end
         * of onCreateView.
         */
        private lateinit var btnSalvarCliente: ImageButton

    /**
     * Binds every view and handler before it returns the inflated view. The initial load at the
     * end needs all fields bound, because it may fill them and call enableEdit.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_vendas_cliente, container, false)

        // Inicialização dos componentes
        editPesquisaClienteFragment = view.findViewById(R.id.editPesquisaClienteFragment)
        cardDetalhesCliente = view.findViewById(R.id.cardDetalhesCliente)
        cardClienteTemp = view.findViewById(R.id.cardClienteTemp)
        editCodigoCliente = view.findViewById(R.id.editCodigoDetalhesCliente)
        editCnpjCpf = view.findViewById(R.id.editCnpjDetalhesCliente)
        editNomeRazaoSocial = view.findViewById(R.id.editNomeDetalhesCliente)
        editFantasia = view.findViewById(R.id.editFantasiaDetalhesCliente)
        editInscEstadual = view.findViewById(R.id.editInscEstadualDetalhesCliente)
        editInscMunicipal = view.findViewById(R.id.editInscMunicipalDetalhesCliente)
        editRg = view.findViewById(R.id.editRgDetalhesCliente)
        editCep = view.findViewById(R.id.editCepDetalhesCliente)
        editEndereco = view.findViewById(R.id.editEnderecoDetalhesCliente)
        editNumero = view.findViewById(R.id.editNumeroDetalhesCliente)
        editBairro = view.findViewById(R.id.editBairroDetalhesCliente)
        editCidade = view.findViewById(R.id.editCidadeDetalhesCliente)
        editEstado = view.findViewById(R.id.editEstadoDetalhesCliente)
        editComplemento = view.findViewById(R.id.editComplementoDetalhesCliente)
        textTelefone = view.findViewById(R.id.textViewTelefoneDetalhesCliente)
        editTelefone = view.findViewById(R.id.editTelefoneDetalhesCliente)
        textEmail = view.findViewById(R.id.textViewEmailDetalhesCliente)
        editEmail = view.findViewById(R.id.editEmailDetalhesCliente)

        // The watcher stays attached, so the setText calls on editTelefone below pass through the
        // mask as well.
        editTelefone.addTextChangedListener(MaskEditUtil.mask(editTelefone, MaskEditUtil.FORMAT_FONE))

        // Chamada do adapt para exibição
        clientesAdapter = ClientesAdapter(false) { cliente ->
            VendasActivity.clienteSelecionado = cliente
            // This lambda uses rvClientesFragment and btnSalvarCliente, which are assigned further
            // down. That works because the lambda only runs on a row click, after onCreateView has
            // bound them.
            rvClientesFragment.visibility = View.GONE
            cardDetalhesCliente.visibility = View.VISIBLE
            editCodigoCliente.setText(cliente.codigo)
            editCnpjCpf.setText(cliente.cnpj_cpf)
            editNomeRazaoSocial.setText(cliente.nome_razao)
            editFantasia.setText(cliente.apelido_fantasia)
            editInscEstadual.setText(cliente.inscr_estadual)
            editInscMunicipal.setText(cliente.inscr_municipal)
            editRg.setText(cliente.rg)
            editCep.setText(cliente.cep)
            editEndereco.setText(cliente.endereco)
            editNumero.setText(cliente.numero)
            editBairro.setText(cliente.bairro)
            editCidade.setText(cliente.cidade)
            editEstado.setText(cliente.estado)
            editComplemento.setText(cliente.complemento)
            editTelefone.setText(cliente.telefone)
            editEmail.setText(cliente.email)
            // Only a temporary customer with status "P" can be edited. For example, temporario "S"
            // with status "N" falls to the else branch, so the fields are read-only, the save
            // button is hidden and the phone and e-mail rows are hidden.
            if (cliente.temporario == "S" && cliente.status == "P") {
                enableEdit(true)
                btnSalvarCliente.visibility = VISIBLE

                // habilita campos telefone e e-mail
                textTelefone.visibility = VISIBLE
                editTelefone.visibility = VISIBLE
                textEmail.visibility = VISIBLE
                editEmail.visibility = VISIBLE

            }else{
                enableEdit(false)
                btnSalvarCliente.visibility = GONE

                // desabilita campos telefone e e-mail
                textTelefone.visibility = GONE
                editTelefone.visibility = GONE
                textEmail.visibility = GONE
                editEmail.visibility = INVISIBLE

            }
        }

        // Bound after the adapter is built, so the click lambda must not run before this point.
        rvClientesFragment = view.findViewById(R.id.rvClientesFragment)
        rvClientesFragment.adapter = clientesAdapter
        rvClientesFragment.layoutManager = LinearLayoutManager(view.context)

        // Button pesquisa
        btnPesquisaCliente = view.findViewById(R.id.btnPesquisaClienteFragment)
        btnPesquisaCliente.setOnClickListener{
            pesquisarCliente(view)
        }

        // ao clicar em Novo Cadastro
        btnNovoCadastro = view.findViewById(R.id.btnNovoCadastroCliente)
        btnNovoCadastro.setOnClickListener {
            // With no selected customer, salvarCliente takes the insert path through
            // ClienteDAO.salvar.
            VendasActivity.clienteSelecionado = null
            // The pattern gives 14 digits, from year to second. A vendor code "12" therefore
            // yields a code of "12" followed by those 14 digits, so a vendor gets a new code each
            // second.
            val formatoData = DateTimeFormatter.ofPattern("yyyyMMddHHmmss") // formato data
            val sRetorno = formatoData.format(LocalDateTime.now()) // retorno data

            // Every field except the code becomes editable; enableEdit never touches
            // editCodigoCliente.
            enableEdit(true)
            editCodigoCliente.setText("${VendasActivity.codigoVendedor}$sRetorno")
            editCnpjCpf.setText("")
            editNomeRazaoSocial.setText("")
            editFantasia.setText("")
            editInscEstadual.setText("")
            editInscMunicipal.setText("")
            editRg.setText("")
            editCep.setText("")
            editEndereco.setText("")
            editNumero.setText("")
            editBairro.setText("")
            editCidade.setText("")
            editEstado.setText("")
            editComplemento.setText("")
            editTelefone.setText("")
            editEmail.setText("")
            cardClienteTemp.visibility = GONE
            cardDetalhesCliente.visibility = VISIBLE

            // habilita campos telefone e e-mail
            textTelefone.visibility = VISIBLE
            editTelefone.visibility = VISIBLE
            textEmail.visibility = VISIBLE
            editEmail.visibility = VISIBLE

            // seta foco no campo cnpj/cpf
            editCnpjCpf.requestFocus()
            // Opens the soft keyboard on the field that just took focus.
            VendasActivity.inputMethodManager.showSoftInput(editCnpjCpf,0)

        }

        // Ao clicar em salvar cliente
        btnSalvarCliente = view.findViewById(R.id.btnSalvarCliente)
        btnSalvarCliente.setOnClickListener{
            salvarCliente()
        }

        //Verificar existência de cliente
        if(VendasActivity.venda != null){

            // Runs only when a sale is already open. It looks the customer up by the sale's
            // cod_cliente, limited to this vendor.
            val clienteDAO: IClienteDAO = ClienteDAO(view.context)
            // This local hides the field of the same name, so these results are never handed to
            // clientesAdapter.
            val listClientes = clienteDAO.listar(
                VendasActivity.venda!!.cod_cliente,
                "",
                VendasActivity.codigoVendedor,
                "",
                false
            )
            // Exactly one match shows the details card. Zero or several matches leave the list
            // visible instead.
            if(listClientes.size == 1) {
                rvClientesFragment.visibility = View.GONE
                cardDetalhesCliente.visibility = View.VISIBLE

                // For sales with status "C", "A" or "F", the search field and search button are
                // hidden. Any other status keeps them.
                if (VendasActivity.venda!!.status == "C" || VendasActivity.venda!!.status == "A"
                    || VendasActivity.venda!!.status == "F") {
                    editPesquisaClienteFragment.visibility = View.GONE
                    btnPesquisaCliente.visibility = View.GONE
                } else {
                    editPesquisaClienteFragment.visibility = View.VISIBLE
                    btnPesquisaCliente.visibility = View.VISIBLE
                }

                // The size check above means this loop body runs once. It fills the card and makes
                // the same editability choice as the row click.
                for (cliente in listClientes) {
                    VendasActivity.clienteSelecionado = cliente
                    editCodigoCliente.setText(cliente.codigo)
                    editCnpjCpf.setText(cliente.cnpj_cpf)
                    editNomeRazaoSocial.setText(cliente.nome_razao)
                    editFantasia.setText(cliente.apelido_fantasia)
                    editInscEstadual.setText(cliente.inscr_estadual)
                    editInscMunicipal.setText(cliente.inscr_municipal)
                    editRg.setText(cliente.rg)
                    editCep.setText(cliente.cep)
                    editEndereco.setText(cliente.endereco)
                    editNumero.setText(cliente.numero)
                    editBairro.setText(cliente.bairro)
                    editCidade.setText(cliente.cidade)
                    editEstado.setText(cliente.estado)
                    editComplemento.setText(cliente.complemento)
                    editTelefone.setText(cliente.telefone)
                    editEmail.setText(cliente.email)
                    if (cliente.temporario == "S" && cliente.status == "P") {
                        enableEdit(true)
                        btnSalvarCliente.visibility = VISIBLE

                        // habilita campos telefone e e-mail
                        textTelefone.visibility = VISIBLE
                        editTelefone.visibility = VISIBLE
                        textEmail.visibility = VISIBLE
                        editEmail.visibility = VISIBLE

                    }else{
                        enableEdit(false)
                        btnSalvarCliente.visibility = GONE

                        // desabilita campos telefone e e-mail
                        textTelefone.visibility = GONE
                        editTelefone.visibility = GONE
                        textEmail.visibility = GONE
                        editEmail.visibility = INVISIBLE

                    }

                }
            }else{
                rvClientesFragment.visibility = View.VISIBLE
                cardDetalhesCliente.visibility = View.GONE
            }

        }

        return view

    }

    /**
     * Does nothing unless verificaFormulario passes. It builds a Cliente from the field texts plus
     * the vendor code and fixed constants. It then inserts when clienteSelecionado is null,
     * otherwise it updates, and reports the result in a dialog.
     */
    private fun salvarCliente() {

        // On failure, verificaFormulario has already marked the blank fields, so no dialog is
        // shown.
        if (verificaFormulario()){
            // Inicializa Obj cliente
            val cliente = Cliente(
                editCodigoCliente.text.toString(),
                "",
                editCnpjCpf.text.toString(),
                editNomeRazaoSocial.text.toString(),
                editFantasia.text.toString(),
                editInscEstadual.text.toString(),
                editInscMunicipal.text.toString(),
                editRg.text.toString(),
                editCep.text.toString(),
                editEndereco.text.toString(),
                editNumero.text.toString(),
                editBairro.text.toString(),
                editCidade.text.toString(),
                editEstado.text.toString(),
                editComplemento.text.toString(),
                editTelefone.text.toString(),
                editEmail.text.toString(),
                VendasActivity.codigoVendedor,
                "",
                "N",
                "S",
                "P",
                "1900-01-01 00:00:00",
                "",
                0
            )

            // inicializar ClienteDAO
            val clienteDAO = context?.let { ClienteDAO(it) }

            // Valida se cliente é novo ou está sendo atualizado
            if(VendasActivity.clienteSelecionado == null){
                // Status de cliente novo
                val statusClienteNovo = clienteDAO?.salvar(cliente)

                // clienteDAO is null when the fragment has no context. The result is then null,
                // not true, so this counts as a failure, and the error dialog is skipped too
                // because context is null.
                if(statusClienteNovo == true){
                    // clienteSelecionado is set inside the dialog callback. Only after that
                    // callback runs does a second save take the atualizar path instead of
                    // inserting again.
                    context?.let { Mensagens.alertDialog(it, "SUCESSO", "Cliente salvo com sucesso"){
                        VendasActivity.clienteSelecionado = cliente
                    } }
                }else{
                    context?.let { Mensagens.alertDialog(it, "ERRO", "Erro ao salvar cliente"){} }
                }

            }else{
                // Cliente sendo atualizado
                val statusClienteAtualizado = clienteDAO?.atualizar(cliente)

                // Same rule as the insert: a null or false result goes to the error dialog.
                if(statusClienteAtualizado == true){
                    context?.let { Mensagens.alertDialog(it, "SUCESSO", "Cliente atualizado com sucesso"){
                        VendasActivity.clienteSelecionado = cliente
                    }
                    }
                }else{
                    context?.let { Mensagens.alertDialog(it, "ERRO", "Erro ao atualizar cliente"){} }
                }
            }

        }

    }

    /**
     * Checks all nine required fields without stopping at the first blank one, so every blank
     * field shows its error. Each failure takes focus, so focus ends on the last blank field in
     * this order. For example, blank CNPJ/CPF and phone leave focus on the phone field. Fantasia,
     * the two inscriptions, RG, complemento and e-mail may be empty.
     */
    private fun verificaFormulario(): Boolean {

        // Starts true and only ever flips to false, so one blank field makes the whole form fail.
        var statusFormulario = true

        if(editCnpjCpf.text.isNullOrBlank()){
            statusFormulario = false
            editCnpjCpf.error = "Campo Obrigatorio"
            editCnpjCpf.requestFocus()
        }
        if(editNomeRazaoSocial.text.isNullOrBlank()){
            statusFormulario = false
            editNomeRazaoSocial.error = "Campo Obrigatorio"
            editNomeRazaoSocial.requestFocus()
        }
        if(editCep.text.isNullOrBlank()){
            statusFormulario = false
            editCep.error = "Campo Obrigatorio"
            editCep.requestFocus()
        }
        if(editEndereco.text.isNullOrBlank()){
            statusFormulario = false
            editEndereco.error = "Campo Obrigatorio"
            editEndereco.requestFocus()
        }
        if(editNumero.text.isNullOrBlank()){
            statusFormulario = false
            editNumero.error = "Campo Obrigatorio"
            editNumero.requestFocus()
        }
        if(editBairro.text.isNullOrBlank()){
            statusFormulario = false
            editBairro.error = "Campo Obrigatorio"
            editBairro.requestFocus()
        }
        if(editCidade.text.isNullOrBlank()){
            statusFormulario = false
            editCidade.error = "Campo Obrigatorio"
            editCidade.requestFocus()
        }
        if(editEstado.text.isNullOrBlank()){
            statusFormulario = false
            editEstado.error = "Campo Obrigatorio"
            editEstado.requestFocus()
        }
        if(editTelefone.text.isNullOrBlank()){
            statusFormulario = false
            editTelefone.error = "Campo Obrigatorio"
            editTelefone.requestFocus()
        }

        return statusFormulario

    }

    /**
     * Toggles the same 15 detail fields for both the read-only and editable states. The customer
     * code is never included.
     */
    private fun enableEdit(status: Boolean) {
        editCnpjCpf.isEnabled = status
        editNomeRazaoSocial.isEnabled = status
        editFantasia.isEnabled = status
        editInscEstadual.isEnabled = status
        editInscMunicipal.isEnabled = status
        editRg.isEnabled = status
        editCep.isEnabled = status
        editEndereco.isEnabled = status
        editNumero.isEnabled = status
        editBairro.isEnabled = status
        editCidade.isEnabled = status
        editEstado.isEnabled = status
        editComplemento.isEnabled = status
        editTelefone.isEnabled = status
        editEmail.isEnabled = status
    }

    /**
     * Searches this vendor's customers using the typed text, shows the results or the "not found"
     * card, then clears the box and hides the keyboard.
     */
    private fun pesquisarCliente(view: View) {
        // Every branch below assigns this, so the later isNotEmpty call sees a non-null list.
        var clientes: List<Cliente>? = null

        listClientes.clear()
        // Uppercased before matching. For example, "+abc" becomes "+ABC", and "ABC" goes to the
        // fourth filter.
        val pesquisa = editPesquisaClienteFragment.text.toString().uppercase()
        val clienteDAO = ClienteDAO(view.context)

        // This guard is what lets substring(0, 1) run safely, because it would throw on an empty
        // string.
        if (pesquisa.isNotEmpty()){

            // pesquisa iniciada com "+" usa o restante do texto em outro filtro do DAO
            val primeiroCaractere = pesquisa.substring(0, 1)
            if(primeiroCaractere == "+"){
                val clientePesquisa = pesquisa.substring(1)
                clientes = clienteDAO.listar(
                    "", "", VendasActivity.codigoVendedor, clientePesquisa, false)
            }else {
                clientes = clienteDAO.listar(
                    "", pesquisa, VendasActivity.codigoVendedor, "", false)
            }

        }else{
            // An empty search makes the same call as a plain-text search, with an empty second
            // filter.
            clientes = clienteDAO.listar("", pesquisa, VendasActivity.codigoVendedor, "", false)
        }

        // Both cards are hidden first, so only the outcome below decides what shows.
        cardDetalhesCliente.visibility = View.GONE
        cardClienteTemp.visibility = View.GONE
        // Clearing the box after reading it means the next search starts from empty text.
        editPesquisaClienteFragment.setText("")
        // The save button is shown after every search, whatever the result.
        btnSalvarCliente.visibility = VISIBLE

        if (clientes.isNotEmpty()) {
            for (cliente in clientes) {
                listClientes.add(cliente)
            }
            rvClientesFragment.visibility = View.VISIBLE

        }else{
            rvClientesFragment.visibility = View.GONE
            // The "not found" card replaces the list only when there are no results.
            cardClienteTemp.visibility = View.VISIBLE
        }
        // Also when nothing was found, so no row of an earlier search stays in the list.
        clientesAdapter.updateList(listClientes)

        // Closes the keyboard opened for typing the search, using this fragment's window token.
        VendasActivity.inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)

        // Set last, so the list ends visible even in the no-result case, where it was hidden just
        // above.
        rvClientesFragment.visibility = View.VISIBLE

    }

}
