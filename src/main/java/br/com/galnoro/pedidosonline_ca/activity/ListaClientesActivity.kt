/*
 * Lists the seller's customers, lets the user search them, opens one for editing, and links to the
 * products and sales screens. onCreate reads the seller code from shared preferences, sets up the
 * adapter, and wires the buttons. pesquisarCliente queries ClienteDAO for that seller, copies the
 * results into listClientes and hands them to the adapter. onResume runs the search, so the list
 * reloads each time the screen is shown, including the first time after onCreate.
 */
package br.com.galnoro.pedidosonline_ca.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.galnoro.pedidosonline_ca.adapter.ClientesAdapter
import br.com.galnoro.pedidosonline_ca.database.ClienteDAO
import br.com.galnoro.pedidosonline_ca.databinding.ActivityListaClientesBinding
import br.com.galnoro.pedidosonline_ca.model.Cliente

class ListaClientesActivity : AppCompatActivity() {
    private val binding by lazy { ActivityListaClientesBinding.inflate(layoutInflater) }

    private lateinit var clientesAdapter: ClientesAdapter

    /**
     * Set in onCreate, which runs before onResume, so it is ready before the first
     * pesquisarCliente call.
     */
    private lateinit var codigoVendedor: String

    /**
     * The same list instance is cleared and refilled on every search, then passed to the adapter.
     */
    private val listClientes: ArrayList<Cliente> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val vendedor = this.getSharedPreferences("PEDIDOS_ONLINE_CA", Context.MODE_PRIVATE)
        codigoVendedor = vendedor.getString("codigoVendedor", "").toString()

        // The click callback puts the chosen Cliente into the Intent extra "cliente", so
        // CadastroClientesActivity opens with that customer's data.
        clientesAdapter =
            ClientesAdapter(false) { cliente ->
                val abrirEditarDadosCliente =
                    Intent(this, CadastroClientesActivity::class.java)
                abrirEditarDadosCliente.putExtra("cliente", cliente)
                startActivity(abrirEditarDadosCliente)
            }
        binding.rvClientes.adapter = clientesAdapter
        binding.rvClientes.layoutManager = LinearLayoutManager(this)

        criarEventos()
    }

    private fun criarEventos() {
        binding.btnPesquisarCliente.setOnClickListener { pesquisarCliente() }

        // Home only closes this screen. The products and sales buttons start their screen and then
        // also finish this one, so it does not stay in the back stack.
        binding.fabHomeCliente.setOnClickListener {
            finish()
        }

        binding.fabProdutosCliente.setOnClickListener {
            startActivity(Intent(this, ListaProdutosActivity::class.java))
            finish()
        }

        binding.fabVendasCliente.setOnClickListener {
            startActivity(Intent(this, ListaVendasActivity::class.java))
            finish()
        }
    }

    private fun pesquisarCliente() {
        listClientes.clear()
        // The query is upper-cased before it reaches the DAO, so "ana" is sent as "ANA".
        val pesquisa = binding.editPesquisaCliente.text.toString().uppercase()
        val clienteDAO = ClienteDAO(this)
        // PESQUISA INICIADA POR "+" BUSCA PELO DOCUMENTO, SENAO PELO NOME
        val clientesOrigin =
            if (pesquisa.isNotEmpty() && pesquisa.substring(0, 1) == "+") {
                // For "+123" the "+" is dropped and "123" is searched as the document. Any other
                // text, including an empty field, is searched by name.
                clienteDAO.listar(codigoVendedor = codigoVendedor, cnpj = pesquisa.substring(1))
            } else {
                clienteDAO.listar(codigoVendedor = codigoVendedor, nome = pesquisa)
            }
        // Each DAO result is copied field by field into a new Cliente before being added.
        clientesOrigin.forEach { c ->
            val cliente =
                Cliente(
                    codigo = c.codigo,
                    cnpj_cpf = c.cnpj_cpf,
                    nome_razao = c.nome_razao,
                    apelido_fantasia = c.apelido_fantasia,
                    inscr_estadual = c.inscr_estadual,
                    inscr_municipal = c.inscr_municipal,
                    rg = c.rg,
                    cep = c.cep,
                    endereco = c.endereco,
                    numero = c.numero,
                    bairro = c.bairro,
                    cidade = c.cidade,
                    estado = c.estado,
                    complemento = c.complemento,
                    telefone = c.telefone,
                    email = c.email,
                    cod_vendedor = c.cod_vendedor,
                    cod_regiao = c.cod_regiao,
                    inativo = c.inativo,
                    temporario = c.temporario,
                    status = c.status,
                    data_alteracao = c.data_alteracao,
                )
            listClientes.add(cliente)
        }
        clientesAdapter.updateList(listClientes)
        // Clears the field after each search, so the search run by the next onResume uses an empty
        // name.
        binding.editPesquisaCliente.setText("")
    }

    override fun onResume() {
        pesquisarCliente()
        super.onResume()
    }
}
