/*
 * Shows a sales dashboard for the logged-in seller. Each time the screen resumes, it reads sales
 * from VendaDAO with the "mensal" filter, adds up the count and total value for each status code,
 * and fills four progress bars and their labels. codigoVendedor is read from shared preferences in
 * onCreate. It must be set before carregaDashboard runs, which holds because onResume always
 * follows onCreate. The floating buttons open the product, client and sales lists, and back opens
 * the login screen.
 */
package br.com.galnoro.pedidosonline_ca.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.galnoro.pedidosonline_ca.database.IVendaDAO
import br.com.galnoro.pedidosonline_ca.database.VendaDAO
import br.com.galnoro.pedidosonline_ca.databinding.ActivityDashboardBinding

class DashboardActivity: AppCompatActivity() {

    private val binding by lazy {
        ActivityDashboardBinding.inflate(layoutInflater)
    }

    private lateinit var codigoVendedor: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing key returns the default "", so the seller filter then gets an empty code.
        codigoVendedor = getSharedPreferences("PEDIDOS_ONLINE_CA", MODE_PRIVATE)
            ?.getString("codigoVendedor","")
            .toString()

        binding.fabProdutosDashboard.setOnClickListener {
            startActivity(Intent(this, ListaProdutosActivity::class.java))
        }

        binding.fabClientesDashboard.setOnClickListener {
            startActivity(Intent(this, ListaClientesActivity::class.java))
        }

        binding.fabVendasDashboard.setOnClickListener {
            startActivity(Intent(this, ListaVendasActivity::class.java))
        }

    }

    /**
     * Each sale is checked against the status codes F, C, A and P. A sale with any other status is
     * not counted and is also left out of the bars' maximum.
     */
    private fun carregaDashboard() {
        val dao: IVendaDAO = VendaDAO(this)
        val vendas = dao.listar("",codigoVendedor,"","mensal",false)

        var quantidadeVendasCanceladas: Int = 0
        var quantidadeVendasFaturadas: Int = 0
        var quantidadeVendasPendentes: Int = 0
        var quantidadeVendasAguardando: Int = 0
        var valorTotalFaturamento:Double = 0.0
        var valorTotalCancelamentos:Double = 0.0
        var valorTotalVendasPendentes:Double = 0.0
        var valorTotalAguardando:Double = 0.0

        vendas.forEach {
            if (it.status == "F") {
                quantidadeVendasFaturadas += 1
                valorTotalFaturamento += it.valor_total
            }
            if (it.status == "C") {
                quantidadeVendasCanceladas += 1
                valorTotalCancelamentos += it.valor_total
            }
            if (it.status == "A") {
                quantidadeVendasAguardando += 1
                valorTotalAguardando += it.valor_total
            }
            if (it.status == "P") {
                quantidadeVendasPendentes += 1
                valorTotalVendasPendentes += it.valor_total
            }
        }

        // All four bars share this maximum, the sum of the four totals, so each bar shows its
        // status's share of the value. For example, F 300.50, C 100, A 0 and P 99.60 sum to
        // 500.10, giving max 500 and progress 300, because toInt truncates. With no sales, max and
        // progress are both 0.
        binding.progressFaturamento.max = (valorTotalCancelamentos + valorTotalFaturamento + valorTotalVendasPendentes + valorTotalAguardando).toInt()
        binding.progressFaturamento.progress = valorTotalFaturamento.toInt()
        // "%,.2f" takes its grouping and decimal separators from the device's default locale.
        binding.textDashboardValorFaturamento.text = "R$ ${String.format("%,.2f", valorTotalFaturamento)}"
        binding.textDashboardQuantidadeFaturamento.text = quantidadeVendasFaturadas.toString()

        binding.progressCancelados.max = (valorTotalCancelamentos + valorTotalFaturamento + valorTotalVendasPendentes + valorTotalAguardando).toInt()
        binding.progressCancelados.progress = valorTotalCancelamentos.toInt()
        binding.textDashboardValorCancelados.text = "R$ ${String.format("%,.2f", valorTotalCancelamentos)}"
        binding.textDashboardQuantidadeCancelados.text = quantidadeVendasCanceladas.toString()

        binding.progressAguardando.max = (valorTotalCancelamentos + valorTotalFaturamento + valorTotalVendasPendentes + valorTotalAguardando).toInt()
        binding.progressAguardando.progress = valorTotalAguardando.toInt()
        binding.textDashboardValorAguardando.text = "R$ ${String.format("%,.2f", valorTotalAguardando)}"
        binding.textDashboardQuantidadeAguardando.text = quantidadeVendasAguardando.toString()

        binding.progressPendentes.max = (valorTotalCancelamentos + valorTotalFaturamento + valorTotalVendasPendentes + valorTotalAguardando).toInt()
        binding.progressPendentes.progress = valorTotalVendasPendentes.toInt()
        binding.textDashboardValorPendentes.text = "R$ ${String.format("%,.2f", valorTotalVendasPendentes)}"
        binding.textDashboardQuantidadePendentes.text = quantidadeVendasPendentes.toString()
    }

    /**
     * Loading here rather than in onCreate recomputes the totals every time the screen comes back
     * into view.
     */
    override fun onResume() {
        carregaDashboard()
        super.onResume()
    }

    /**
     * Starting LoginActivity and calling finish makes back open the login screen and close the
     * dashboard.
     */
    override fun onBackPressed() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
        super.onBackPressed()
    }
}
