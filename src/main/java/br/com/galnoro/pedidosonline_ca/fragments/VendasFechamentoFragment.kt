/*
 * Closes a sales order: the user picks a payment type and an installment option, sets the due day
 * and a note, then either saves the order to the local database or prints it on a Bluetooth
 * thermal printer. All order state lives in static fields on VendasActivity: the selected client,
 * the sold products, the total, the payment type code, the installment count and any existing
 * sale. This fragment reads and writes those fields instead of holding its own copy. Picking a
 * type calls criarFormaPagamento, which builds the installment list the form picker shows; the
 * save button validates the shared state, writes it with salvarVenda, clears it and closes the
 * activity. For an existing sale, verificaStatusVenda and onResume restore the earlier choices,
 * and printing goes from a permission request, through an optional Bluetooth-enable prompt, to
 * imprimeVenda.
 */
package br.com.galnoro.pedidosonline_ca.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.galnoro.pedidosonline_ca.R
import br.com.galnoro.pedidosonline_ca.activity.VendasActivity
import br.com.galnoro.pedidosonline_ca.adapter.FormaPagamentoAdapter
import br.com.galnoro.pedidosonline_ca.adapter.TiposPagamentoAdapter
import br.com.galnoro.pedidosonline_ca.database.EmpresaDAO
import br.com.galnoro.pedidosonline_ca.database.ProdutoVendidoDAO
import br.com.galnoro.pedidosonline_ca.database.TipoPagamentoDAO
import br.com.galnoro.pedidosonline_ca.database.VendaDAO
import br.com.galnoro.pedidosonline_ca.helper.ThermalPrinter
import br.com.galnoro.pedidosonline_ca.model.Empresa
import br.com.galnoro.pedidosonline_ca.model.FormaPagamento
import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido
import br.com.galnoro.pedidosonline_ca.model.Venda
import com.dantsu.escposprinter.EscPosPrinter
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class VendasFechamentoFragment : Fragment() {

    /**
     * Set in onAttach; checkPermission, both launcher callbacks and imprimeVenda depend on it, so
     * they only work once the fragment is attached.
     */
    private lateinit var mContext: Context

    /**
     * Upper bound of the installment list built for payment types whose parcelamento is "S";
     * entries run from 1 to this value.
     */
    private var quantidadeParcelas = 12
    /**
     * Only assigned by criarFormaPagamento. Opening the form picker or restoring a sale before
     * that call throws, because the property is still uninitialized.
     */
    private lateinit var listFormaPagamento: ArrayList<FormaPagamento>

    private lateinit var rvFormaPagamento: RecyclerView
    private lateinit var adapterFormaPagamento: FormaPagamentoAdapter
    private lateinit var btnFormaPagamento: TextView
    private lateinit var rvTipoPagamento: RecyclerView
    private lateinit var adapterTipoPagamento: TiposPagamentoAdapter
    private lateinit var btnTiposPagamento: TextView
    private lateinit var tituloForma: TextView
    private lateinit var tituloDia: TextView
    private lateinit var textObservacao: EditText
    private lateinit var fabImprimirVenda: FloatingActionButton
    private lateinit var fabCriarPDFVenda: FloatingActionButton
    private lateinit var fabSalvarVenda: FloatingActionButton
    private lateinit var editDiaVencimentoVenda: EditText
    // Printing is offered (verificaStatusVenda shows the button for C, A and F sales); PDF is not.
    private var imprimir = true
    private var criarPDF = false

    private var bluetoothPermission = false

    /**
     * Rebuilt on every print from the first paired Bluetooth printer, so no connection is kept
     * between prints.
     */
    private lateinit var printer: EscPosPrinter
    /**
     * Loaded from EmpresaDAO on each print click and passed to ThermalPrinter alongside the sale.
     */
    private lateinit var listEmpresa: List<Empresa>

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_vendas_fechamento, container, false)

        textObservacao = view.findViewById(R.id.editObservacao)
        editDiaVencimentoVenda = view.findViewById(R.id.editDiaVencimentoVenda)
        // Restricts the due day to 0..31 while typing. 0 is allowed because criarFormaPagamento
        // writes "0" for types without installments.
        editDiaVencimentoVenda.filters = arrayOf<InputFilter>(MinMaxEditTextInputFilter(0, 31))
        tituloForma = view.findViewById(R.id.textTituloForma)
        tituloDia = view.findViewById(R.id.textTituloDia)

        // captura a lista de tipo de pagamentos do banco de dados local
        adapterTipoPagamento = TiposPagamentoAdapter { tipoPagamento ->
            VendasActivity.tipoPagamento = tipoPagamento.codigo

            // Hides the list once a type is picked and shows the choice on the button. The type
            // code is written to VendasActivity before the install list is rebuilt.
            rvTipoPagamento.visibility = View.GONE
            btnTiposPagamento.text = tipoPagamento.codigo + " - " + tipoPagamento.descricao
            criarFormaPagamento(tipoPagamento.parcelamento)
            // criarFormaPagamento shows the first installment entry on the button, so the stored
            // count is reset to 1 to match it. A count left over from an earlier type could point
            // past the new list.
            VendasActivity.formaPagamento = 1
        }

        rvTipoPagamento = view.findViewById(R.id.rvTipoPagamento)
        rvTipoPagamento.adapter = adapterTipoPagamento
        rvTipoPagamento.layoutManager = LinearLayoutManager(view.context)

        btnTiposPagamento = view.findViewById(R.id.btnTiposPagamento)
        btnTiposPagamento.setOnClickListener {
            // The button text is cleared before the product check, so it stays blank when the
            // alert is shown instead of the list.
            btnTiposPagamento.text = ""

            if (VendasActivity.listProdutosVendidos.size > 0) {
                getTiposPagamento(view)
            } else {
                mensagemAlerta(
                    view, "ATENÇÃO", "Nenhum produto adicionado ao pedido"
                ) {}
            }
        }

        //captura a lista de formas de pagamento
        adapterFormaPagamento = FormaPagamentoAdapter { formaPagamento ->
            VendasActivity.formaPagamento = formaPagamento.parcela
            // The form picker only reads the parcela number; the shared count later indexes
            // listFormaPagamento as parcela - 1.
            rvFormaPagamento.visibility = View.GONE
            btnFormaPagamento.text = formaPagamento.descricao
        }

        rvFormaPagamento = view.findViewById(R.id.rvFormaPagamento)
        rvFormaPagamento.adapter = adapterFormaPagamento
        rvFormaPagamento.layoutManager = LinearLayoutManager(view.context)

        btnFormaPagamento = view.findViewById(R.id.btnFormaPagamento)
        btnFormaPagamento.setOnClickListener {
            btnFormaPagamento.text = ""
            rvFormaPagamento.visibility = View.VISIBLE
            // Shows whatever list the last criarFormaPagamento call built; no type picked yet
            // means listFormaPagamento is uninitialized.
            adapterFormaPagamento.updateList(listFormaPagamento)
        }


        fabImprimirVenda = view.findViewById(R.id.fabImprimirVenda)
        fabImprimirVenda.setOnClickListener {
            listEmpresa = EmpresaDAO(mContext).listar()

            // listEmpresa is set before the permission request because the result callbacks print
            // with it; the printer is chosen there, once the permission is granted and Bluetooth on.
            checkPermission()
        }


        fabCriarPDFVenda = view.findViewById(R.id.fabCriarPdfVenda)

        fabCriarPDFVenda.setOnClickListener {

        }

        fabSalvarVenda = view.findViewById(R.id.fabSalvarVenda)
        fabSalvarVenda.setOnClickListener {
            // Checks run in order: client, products, payment type, due day. Only the first missing
            // item is reported.
            if (VendasActivity.clienteSelecionado != null) {
                if (VendasActivity.listProdutosVendidos.size > 0) {
                    if (VendasActivity.tipoPagamento != null) {
                        if (editDiaVencimentoVenda.text.isNotEmpty()) {
                            // salvarVenda reads the shared VendasActivity fields, so it has to run
                            // before they are reset below. Finishing the activity ends the order
                            // flow.
                            salvarVenda(view)

                            VendasActivity.listProdutosVendidos = ArrayList<ProdutoVendido>()
                            VendasActivity.clienteSelecionado = null
                            VendasActivity.valorTotalVenda = 0.0
                            requireActivity().finish()
                        } else {
                            mensagemAlerta(
                                view, "AVISO", "Dia da parcela não informado"
                            ) {}
                        }

                    } else {
                        mensagemAlerta(
                            view, "AVISO", "Tipo de pagamento não informado"
                        ) {}
                    }
                } else {
                    mensagemAlerta(
                        view, "AVISO", "Nenhum produto adicionado"
                    ) {}
                }
            } else {
                mensagemAlerta(
                    view, "AVISO", "Cliente não informado"
                ) {}
            }

        }


        verificaStatusVenda(view)

        return view
    }

    /**
     * Builds the options for the form picker from the parcelamento flag. With "S", entry i is the
     * total divided by i; a total of 120.0 gives 40.00 for the third entry, with separators
     * following the default locale under "%,.2f". Any other flag gives a single entry with the
     * full total. In the "S" case the form button, due day (preset to "10") and note are enabled.
     * Otherwise the form button and due day are disabled and the day is set to "0".
     */
    private fun criarFormaPagamento(parcelamento: String) {

        // A fresh list replaces the old one each call, so the clear() calls below act on an empty
        // list.
        listFormaPagamento = ArrayList()

        if (parcelamento == "S") {
            listFormaPagamento.clear()
            for (i in 1..quantidadeParcelas) {
                val formaPagamento = FormaPagamento(
                    i,
                    "$i PARCELA(s) - R$ " + String.format(
                        "%,.2f",
                        VendasActivity.valorTotalVenda?.div(i)
                    )
                )
                listFormaPagamento.add(formaPagamento)
                // Runs on every pass but always ends showing the first entry, which matches the
                // count of 1 set by the type-selection callback.
                btnFormaPagamento.text = listFormaPagamento[0].descricao
            }
            btnFormaPagamento.isEnabled = true
            editDiaVencimentoVenda.setText("10")
            editDiaVencimentoVenda.isEnabled = true
            textObservacao.isEnabled = true

        } else {
            listFormaPagamento.clear()
            val formaPagamento = FormaPagamento(
                1,
                "1 Parcela - R$ " + String.format(
                    "%,.2f",
                    VendasActivity.valorTotalVenda?.div(1)
                )
            )
            listFormaPagamento.add(formaPagamento)
            btnFormaPagamento.text = listFormaPagamento[0].descricao
            btnFormaPagamento.isEnabled = false
            editDiaVencimentoVenda.setText("0")
            editDiaVencimentoVenda.isEnabled = false

        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun verificaStatusVenda(view: View) {
        if (VendasActivity.venda == null) {
            fabSalvarVenda.visibility = View.VISIBLE

        } else {
            var tipoPagamento =
                TipoPagamentoDAO(view.context).listar(VendasActivity.venda!!.tipo_pagamento)
            // Only the first row the DAO returns for the stored type code is used; an empty result
            // throws here.
            criarFormaPagamento(tipoPagamento[0].parcelamento)
            btnTiposPagamento.text = tipoPagamento[0].codigo + " - " + tipoPagamento[0].descricao
            btnFormaPagamento.text =
                listFormaPagamento[VendasActivity.formaPagamento!! - 1].descricao
            editDiaVencimentoVenda.setText(VendasActivity.venda!!.dia_parcelas.toString())
            textObservacao.setText(VendasActivity.venda!!.observacao)

            if (VendasActivity.venda!!.status == "C" || VendasActivity.venda!!.status == "A" || VendasActivity.venda!!.status == "F") {
                fabSalvarVenda.isEnabled = false
                fabSalvarVenda.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.disabled))
                btnTiposPagamento.isEnabled = false
                editDiaVencimentoVenda.isEnabled = false
                textObservacao.isEnabled = false
                if (imprimir) {
                    fabImprimirVenda.visibility = View.VISIBLE
                }
                if (criarPDF) {
                    fabCriarPDFVenda.visibility = View.VISIBLE
                }
            } else {
                fabSalvarVenda.isEnabled = true
                fabSalvarVenda.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
                btnTiposPagamento.isEnabled = true
                editDiaVencimentoVenda.isEnabled = true
                textObservacao.isEnabled = true
                if (imprimir) {
                    fabImprimirVenda.visibility = View.INVISIBLE
                }
                if (criarPDF) {
                    fabCriarPDFVenda.visibility = View.INVISIBLE
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getTiposPagamento(view: View) {
        // Reloads every payment type from the local database on each open, so edits to that table
        // show up without recreating the fragment.
        rvTipoPagamento.visibility = View.VISIBLE
        val tiposPagamento = TipoPagamentoDAO(view.context).listar()
        adapterTipoPagamento.updateList(tiposPagamento)
    }

    /**
     * Writes the order and its products to the local database. A new order gets the vendor code
     * followed by a 14-digit yyyyMMddHHmmss timestamp as its code, status "P", or "T" when the
     * client is temporary. The change date, signature and accountant start from fixed defaults. An
     * existing order keeps its code, launch date, change date, signature and accountant. Its
     * stored products are deleted first, so the current list fully replaces them.
     */
    private fun salvarVenda(view: View) {
        val date = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        var codigoVenda = VendasActivity.codigoVendedor + date.format(formatter)
        val codigoCliente = VendasActivity.clienteSelecionado?.codigo.toString()
        val valorTotal = VendasActivity.valorTotalVenda
        val tipoPagamento = VendasActivity.tipoPagamento.toString()
        val parcelas = VendasActivity.formaPagamento
        // Throws on text that is not a number; the save button only checks that the field is
        // non-empty. The input filter keeps typed values within 0..31.
        val dia = editDiaVencimentoVenda.text.toString().toInt()
        val entrada = ""
        val observacao = textObservacao.text.toString()

        var dataLancamento: String? =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now())
        var status = "P"
        var dataAlteracao = "1900-01-01 00:00:00"
        var signature = ""
        var accountant = 0

        if (VendasActivity.clienteSelecionado?.temporario.equals("S")) {
            status = "T"
        }

        if (VendasActivity.venda != null) {
            codigoVenda = VendasActivity.venda!!.codigo
            dataLancamento = VendasActivity.venda!!.data_lancamento
            dataAlteracao = VendasActivity.venda!!.data_alteracao
            signature = VendasActivity.venda!!.signature
            accountant = VendasActivity.venda!!.accountant
            ProdutoVendidoDAO(view.context).deletarProdutosVendidos(codigoVenda)
        }

        val vendaDAO = VendaDAO(view.context)
        val venda =
            Venda(
                codigoVenda,
                codigoCliente,
                VendasActivity.codigoVendedor,
                valorTotal ?: 0.0,
                tipoPagamento,
                parcelas,
                dia,
                entrada,
                observacao,
                dataLancamento!!,
                status,
                dataAlteracao,
                signature,
                accountant
            )

        // Each product is copied with the order's code and the order's change date, so products
        // keep their own status, signature and accountant but not their own change date. They are
        // stored before the order row itself.
        VendasActivity.listProdutosVendidos.forEach { it ->
            val produtoVendido = ProdutoVendido(
                it.codigo,
                codigoVenda,
                it.cod_produto,
                it.descricao,
                it.quantidade,
                it.valor_unitario,
                it.valor_total,
                it.status,
                dataAlteracao,
                it.signature,
                it.accountant
            )
            ProdutoVendidoDAO(view.context).salvar(produtoVendido)
        }

        // Inserts for a new order and updates otherwise, using the same code chosen above.
        if (VendasActivity.venda == null) {
            vendaDAO.salvar(venda)
        } else {
            vendaDAO.atualizar(venda)
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so the OK button is the only way out
     * and always runs the callback. Every caller here passes an empty callback.
     */
    private fun mensagemAlerta(
        view: View,
        titulo: String,
        mensagem: String,
        function: () -> Unit
    ) {
        val alertBuilder = AlertDialog.Builder(view.context)
        alertBuilder.setCancelable(false)
        alertBuilder.setTitle(titulo)
        alertBuilder.setMessage(mensagem)
        alertBuilder.setIcon(R.drawable.error)
        alertBuilder.setPositiveButton("OK") { dialog, which ->
            function()
        }
        alertBuilder.show()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        //recupera dados se existir a lista quantidade de parcelas
        if (VendasActivity.venda != null) {
            // Reads the type from the shared VendasActivity code rather than the sale record, so a
            // type picked during this session is kept. A null view falls back to "N", which builds
            // the single-installment list.
            val tipoPagamento =
                view?.let {
                    TipoPagamentoDAO(it.context).listar(
                        VendasActivity.tipoPagamento!!
                    )
                }
            criarFormaPagamento(tipoPagamento?.get(0)?.parcelamento ?: "N")
            btnFormaPagamento.text =
                listFormaPagamento[VendasActivity.formaPagamento!! - 1].descricao
            editDiaVencimentoVenda.setText(VendasActivity.venda!!.dia_parcelas.toString())
        }
        // Runs for new and existing orders alike, after onCreateView and verificaStatusVenda. The
        // form button, due day and note stay disabled until a type is picked and
        // criarFormaPagamento enables them again.
        btnFormaPagamento.isEnabled = false
        editDiaVencimentoVenda.isEnabled = false
        textObservacao.isEnabled = false
        super.onResume()
    }

    /**
     * Rejects any edit whose resulting text does not parse as an integer in the range. With dest
     * "3", typing "1" gives "31" and is kept, while typing "5" gives "35" and is dropped.
     * Returning source keeps the edit unchanged; returning "" discards the inserted text.
     */
    private class MinMaxEditTextInputFilter : InputFilter {
        private var mMin = 0
        private var mMax = 0

        constructor(min: Int, max: Int) {
            mMin = min
            mMax = max
        }

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int,
        ): CharSequence {
            try {
                // Builds the text as it would look after the edit: the prefix before dstart, the
                // new characters, then the rest after dend.
                val newValString =
                    "" + dest.subSequence(0, dstart) + source.subSequence(
                        start,
                        end
                    ) + dest.subSequence(dend, dest.length)
                val newVal = newValString.toInt()
                if (isInRange(mMin, mMax, newVal)) return source
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
            // Reached for out-of-range values and unparsable text, including a field cleared to
            // empty. A deletion has empty source anyway, so it still goes through.
            return ""
        }

        private fun isInRange(min: Int, max: Int, value: Int): Boolean {
            // Accepts the bounds in either order, so (31, 0) behaves like (0, 31).
            return if (max > min) value in min..max else value in max..min
        }

    }

    /**
     * Starts the print flow. From Android 12 (API 31) the runtime permission is BLUETOOTH_CONNECT;
     * older versions request BLUETOOTH_ADMIN. Printing continues only in the launcher callbacks
     * below.
     */
    fun checkPermission() {
        val bluetoothManager: BluetoothManager = mContext.getSystemService(BluetoothManager::class.java)
        // fails when the device has no Bluetooth adapter
        val bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
        }else{
            bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_ADMIN)
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. If the permission is granted and Bluetooth is off, the system
     * enable prompt is shown; if Bluetooth is already on, it prints right away. A refusal ends the
     * flow silently.
     */
    private val bluetoothPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                val bluetoothManager: BluetoothManager = mContext.getSystemService(BluetoothManager::class.java)
                val bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter

                bluetoothPermission = true
                if (!bluetoothAdapter.isEnabled) {
                    val enableBtIntent =
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    bluetoothActivityResultLauncher.launch(enableBtIntent)
                } else {
                    imprimeVenda()
                }
            }
        }

    /**
     * Prints only when the user accepts turning Bluetooth on; declining the prompt ends the flow
     * without a message.
     */
    private val bluetoothActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                imprimeVenda()
            }
        }

    /**
     * Connects to the first paired Bluetooth printer and hands the shared sale, its products and
     * the company rows to ThermalPrinter. The EscPosPrinter arguments are the printer's dpi (203),
     * paper width in millimetres (48) and characters per line (32).
     */
    private fun imprimeVenda() {
        val connection = BluetoothPrintersConnections.selectFirstPaired()
        printer = EscPosPrinter(connection, 203, 48f, 32)
        val thermalPrinter = ThermalPrinter(mContext)
        thermalPrinter.imprimirPedido(
            printer,
            VendasActivity.venda,
            VendasActivity.listProdutosVendidos,
            listEmpresa
        )
    }

    /**
     * The context is captured here, before onCreateView, so the click handlers and launcher
     * callbacks can use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


}
