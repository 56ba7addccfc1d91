/*
 * Shows one client passed in the intent extra "cliente", copying its fields into text views. It
 * then reads the client's contact rows. Each row holds ';'-separated entries and may hold matching
 * ';'-separated observations. For every contact type that matches the row, each entry becomes its
 * own Contato. The resulting flat list goes to ContatosAdapter in the RecyclerView.
 */
package br.com.galnoro.pedidosonline_ca.activity

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.galnoro.pedidosonline_ca.adapter.ContatosAdapter
import br.com.galnoro.pedidosonline_ca.database.ContatoDAO
import br.com.galnoro.pedidosonline_ca.database.TipoContatoDAO
import br.com.galnoro.pedidosonline_ca.databinding.ActivityCadastroClientesBinding
import br.com.galnoro.pedidosonline_ca.model.Cliente
import br.com.galnoro.pedidosonline_ca.model.Contato

class CadastroClientesActivity : AppCompatActivity() {

    private lateinit var cliente: Cliente
    private val binding by lazy {
        ActivityCadastroClientesBinding.inflate(layoutInflater)
    }
    private val listContatos = arrayListOf<Contato>()
    private lateinit var contatosAdapter: ContatosAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getContato()
    }

    private fun getContato() {
        // On Android 13 (TIRAMISU) and later the typed getSerializableExtra is used, and older
        // versions cast the result instead. If the extra is missing, either path throws, so the
        // activity must be started with a Cliente.
        cliente = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("cliente", Cliente::class.java)
        } else {
            intent.getSerializableExtra("cliente") as Cliente
        }!!

        binding.textCodigoCadastroCliente.text = cliente.codigo
        binding.textCnpjCadastroCliente.text = cliente.cnpj_cpf
        binding.textNomeCadastroCliente.text = cliente.nome_razao
        binding.textFantasiaCadastroCliente.text = cliente.apelido_fantasia
        binding.textEstadualCadastroCliente.text = cliente.inscr_estadual
        binding.textMunicipalCadastroCliente.text = cliente.inscr_municipal
        binding.textRgCadastroCliente.text = cliente.rg
        binding.textCepCadastroCliente.text = cliente.cep
        binding.textEnderecoCadastroCliente.text = cliente.endereco
        binding.textNumeroCadastroCliente.text = cliente.numero
        binding.textBairroCadastroCliente.text = cliente.bairro
        binding.textCidadeCadastroCliente.text = cliente.cidade
        binding.textEstadoCadastroCliente.text = cliente.estado
        binding.textComplementoCadastroCliente.text = cliente.complemento
        val dao = ContatoDAO(this)
        // Reads only the contact rows stored under this client's codigo.
        val contatos = dao.listar(cliente.codigo)

        for (contato in contatos) {
            val daoTipo = TipoContatoDAO(this)
            // Looks up the contact types matching the row's tipo. There may be none, one or
            // several.
            val tiposContato = daoTipo.listar(contato.tipo)
            // Entries are ';'-separated; the last split part is dropped
            val splitContatos = contato.descricao.split(";").map {it.trim()}.toMutableList()
            // split always returns at least one element, so removeLast cannot fail. For "a; b;"
            // the split gives ["a","b",""], which becomes ["a","b"].
            splitContatos.removeLast()

            // Stays null when there is no observation, so every entry then gets "" as its
            // observation.
            var splitObservacao: MutableList<String>? = null
            if (contato.observacao.isNotEmpty()) {
                splitObservacao = contato.observacao.split(";").map {it.trim()}.toMutableList()
                splitObservacao.removeLast()
            }

            // If several types match, every entry is added once per type. Two types with three
            // entries give six Contato objects.
            for (t in tiposContato) {
                // count restarts for every contact type, as each type lists the row's contacts.
                var count = 0
                for (c in splitContatos) {
                    if (c != null) {
                        // count pairs each contact with the observation at the same position. An
                        // empty or absent observation (fewer observations than contacts) gives "",
                        // and any other observation gets a leading space.
                        val obs = if (splitObservacao?.getOrNull(count).isNullOrEmpty()) "" else " ${splitObservacao?.getOrNull(count)}"
                        // The Contato is built with the type's description as its kind, the entry
                        // as its value, and the paired observation. Its id is 0 and its other
                        // fields are empty.
                        val contato = Contato(0, "", t.descricao, c, obs, "", "", 0)
                        listContatos.add(contato)
                        count++
                    }
                }
            }
            // Clears the type list once every entry has been emitted for it, so it does not carry
            // over to the next row.
            tiposContato.clear()
        }

        contatos.clear()
        // The adapter is created and filled only after every row has been processed, so it
        // receives the complete list.
        contatosAdapter = ContatosAdapter()
        contatosAdapter.updateList(listContatos)
        binding.rvContatos.adapter = contatosAdapter
        binding.rvContatos.layoutManager = LinearLayoutManager(applicationContext)
    }
}
