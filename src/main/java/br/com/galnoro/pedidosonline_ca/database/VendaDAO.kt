/*
 * Maps Venda objects to rows of tb_vendas in the app's SQLite database and back again. Writes go
 * through the write handle and reads through the read handle, and both are opened when the DAO is
 * built. salvar inserts a full row, and atualizar rewrites every column of the row with the same
 * codigo. listar and pesquisar run a SELECT and turn each row into a Venda. atualizarTabela
 * combines these into a merge step: it calls salvar when no row has the codigo, or atualizar when
 * the incoming data_alteracao sorts later. Errors are logged and end as false, or as the rows read
 * so far, instead of being thrown.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import br.com.galnoro.pedidosonline_ca.model.Venda

class VendaDAO (context: Context) : IVendaDAO {

    /**
     * Both handles are opened in the constructor, each from its own DBHelper, so creating a
     * VendaDAO opens the database on the calling thread.
     */
    private val write: SQLiteDatabase = DBHelper(context).writableDatabase
    private val read: SQLiteDatabase = DBHelper(context).readableDatabase

    /**
     * All fourteen fields are bound in the same order as the column list. A constraint violation
     * or any other SQLite error is printed, logged and turned into false, so true means only that
     * execSQL did not throw.
     */
    override fun salvar(venda: Venda): Boolean {

        val codigo = venda.codigo
        val cod_cliente = venda.cod_cliente
        val cod_vendedor = venda.cod_vendedor
        val valor_total = venda.valor_total
        val tipo_pagamento = venda.tipo_pagamento
        val parcelas = venda.parcelas
        val dia_parcelas = venda.dia_parcelas
        val entrada = venda.entrada
        val observacao = venda.observacao
        val data_lancamento = venda.data_lancamento
        val status = venda.status
        val data_alteracao = venda.data_alteracao
        val signature = venda.signature
        val accountant = venda.accountant

        val sql = "INSERT INTO tb_vendas(codigo, cod_cliente, cod_vendedor, valor_total, tipo_pagamento, " +
                  "parcelas, dia_parcelas, entrada, observacao, data_lancamento, status, data_alteracao, " +
                  "signature, accountant ) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"

        // parcelas e dia_parcelas são gravados como texto
        val args = arrayOf<Any?>(codigo, cod_cliente, cod_vendedor, valor_total, tipo_pagamento,
                  parcelas.toString(), dia_parcelas.toString(), entrada, observacao,
                  data_lancamento, status, data_alteracao, signature, accountant)

        return try{
            write.execSQL(sql, args);
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("STATUSAPP VENDA", e.message.toString())
            false
        }
    }

    /**
     * Rewrites every column except codigo on the row whose codigo matches. codigo is bound last
     * because its placeholder is the final one, in the WHERE clause. The method returns true even
     * when no row matched, because execSQL gives no count of changed rows, so an unknown codigo is
     * a silent no-op.
     */
    override fun atualizar(venda: Venda): Boolean {

        val codigo = venda.codigo
        val cod_cliente = venda.cod_cliente
        val cod_vendedor = venda.cod_vendedor
        val valor_total = venda.valor_total
        val tipo_pagamento = venda.tipo_pagamento
        val parcelas = venda.parcelas
        val dia_parcelas = venda.dia_parcelas
        val entrada = venda.entrada
        val observacao = venda.observacao
        val data_lancamento = venda.data_lancamento
        val status = venda.status
        val data_alteracao = venda.data_alteracao
        val signature = venda.signature
        val accountant = venda.accountant

        val sql = "UPDATE tb_vendas SET cod_cliente = ?, cod_vendedor = ?, " +
                 "valor_total = ?, tipo_pagamento = ?, " +
                 "parcelas = ?, dia_parcelas = ?, entrada = ?, " +
                 "observacao = ?, data_lancamento = ?, status = ?, " +
                 "data_alteracao = ?, signature = ?, " +
                 "accountant = ? WHERE codigo = ?;"

        // parcelas e dia_parcelas são gravados como texto
        val args = arrayOf<Any?>(cod_cliente, cod_vendedor, valor_total, tipo_pagamento,
                 parcelas.toString(), dia_parcelas.toString(), entrada, observacao,
                 data_lancamento, status, data_alteracao, signature, accountant, codigo)

        return try{
            write.execSQL(sql, args);
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("STATUSAPP VENDA", e.message.toString())
            false
        }
    }

    /**
     * An empty string means that filter is unused, and each if below replaces sql and args
     * outright, so the last matching branch wins. For example, codigo "10" with cod_vendedor "3"
     * and empty status and tipo runs the cod_vendedor query and ignores codigo, and data_alteracao
     * = true overrides every filter. Combinations that no branch covers keep the earlier query,
     * which may be the plain listing of all rows. Examples are a status with an empty
     * cod_vendedor, or a cod_vendedor with both status and tipo "mensal".
     */
    override fun listar(codigo: String, cod_vendedor: String, status: String, tipo: String, data_alteracao: Boolean): List<Venda> {

        val vendas = mutableListOf<Venda>()
        var cursor: Cursor? = null
        try {

            var sql = "SELECT * FROM tb_vendas ORDER BY codigo;"
            var args: Array<String>? = null

            if(codigo != "") { sql = "SELECT * FROM tb_vendas WHERE codigo = ?;"; args = arrayOf(codigo) }
            if(cod_vendedor != "" && status == "" && tipo == "") { sql = "SELECT * FROM tb_vendas WHERE cod_vendedor = ?;"; args = arrayOf(cod_vendedor) }
            if(cod_vendedor != "" && status != "" && tipo == "") { sql = "SELECT * FROM tb_vendas WHERE cod_vendedor = ? AND status = ?;"; args = arrayOf(cod_vendedor, status) }
            // Year and month are compared, so only rows of the current month match.
            // CURRENT_DATE is in UTC, and a data_lancamento SQLite cannot parse as a date gives
            // NULL and never matches.
            if(cod_vendedor != "" && status == "" && tipo == "mensal") { sql = "SELECT * FROM tb_vendas WHERE cod_vendedor = ? AND STRFTIME('%Y-%m', data_lancamento) = STRFTIME('%Y-%m', CURRENT_DATE) ORDER BY data_lancamento ASC;"; args = arrayOf(cod_vendedor) }
            // LIMIT 0,1 means offset 0 and one row, so at most the single row with the largest
            // data_alteracao in SQLite's ordering is returned; for text values that ordering is
            // character by character. args is reset to null because this query has no
            // placeholders.
            if(data_alteracao) { sql = "SELECT * FROM tb_vendas ORDER BY data_alteracao DESC LIMIT 0,1;"; args = null }

            cursor = read.rawQuery(sql, args)

            val idx_codigo = cursor.getColumnIndex("codigo")
            val idx_cod_cliente = cursor.getColumnIndex("cod_cliente")
            val idx_cod_vendedor = cursor.getColumnIndex("cod_vendedor")
            val idx_valor_total = cursor.getColumnIndex("valor_total")
            val idx_tipo_pagamento = cursor.getColumnIndex("tipo_pagamento")
            val idx_parcelas = cursor.getColumnIndex("parcelas")
            val idx_dia_parcelas = cursor.getColumnIndex("dia_parcelas")
            val idx_entrada = cursor.getColumnIndex("entrada")
            val idx_observacao = cursor.getColumnIndex("observacao")
            val idx_data_lancamento = cursor.getColumnIndex("data_lancamento")
            val idx_status = cursor.getColumnIndex("status")
            val idx_data_alteracao = cursor.getColumnIndex("data_alteracao")
            val idx_signature = cursor.getColumnIndex("signature")
            val idx_accountant = cursor.getColumnIndex("accountant")

            // moveToFirst places the cursor on the first row for the do-while, which reads a row
            // before it advances. On an empty cursor it returns false, and the count check keeps
            // the loop from reading.
            cursor.moveToFirst()

            if(cursor.count > 0) {
                do {

                    val result_codigo = cursor.getString(idx_codigo)
                    val result_cod_cliente = cursor.getString(idx_cod_cliente)
                    val result_cod_vendedor = cursor.getString(idx_cod_vendedor)
                    // Whether parcelas and dia_parcelas are stored as text or as numbers, getInt
                    // turns a value such as "3" back into 3.
                    val result_valor_total = cursor.getDouble(idx_valor_total)
                    val result_tipo_pagamento = cursor.getString(idx_tipo_pagamento)
                    val result_parcelas = cursor.getInt(idx_parcelas)
                    val result_dia_parcelas = cursor.getInt(idx_dia_parcelas)
                    val result_entrada = cursor.getString(idx_entrada)
                    val result_observacao = cursor.getString(idx_observacao)
                    val result_data_lancamento = cursor.getString(idx_data_lancamento)
                    val result_status = cursor.getString(idx_status)
                    val result_data_alteracao = cursor.getString(idx_data_alteracao)
                    val result_signature = cursor.getString(idx_signature)
                    val result_accountant = cursor.getInt(idx_accountant)

                    // Arguments follow the Venda constructor's positional order. Adding or moving
                    // a column means changing this call, the INSERT in salvar and the UPDATE in
                    // atualizar together.
                    val venda = Venda(
                        result_codigo, result_cod_cliente, result_cod_vendedor, result_valor_total, result_tipo_pagamento,
                        result_parcelas, result_dia_parcelas, result_entrada, result_observacao, result_data_lancamento,
                        result_status, result_data_alteracao, result_signature, result_accountant
                    )
                    vendas.add(venda)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {

            // Any error is logged and swallowed. The caller gets whatever rows were added before
            // it, possibly none, and cannot tell a failure from an empty result.
            Log.i("STATUSAPP VENDA", "Erro - " + e.message)
            e.printStackTrace()

        } finally {
            // Runs on success and failure alike; cursor is still null if rawQuery itself threw.
            cursor?.close()
        }

        return vendas
    }

    /**
     * BETWEEN includes both ends and compares data_lancamento in SQLite's ordering, which for text
     * is character by character. The range is therefore right only when the stored values and both
     * bounds share one sortable format. A stored value with a time appended sorts after the same
     * bare day, so it falls outside a range whose dataFinal is that day.
     */
    override fun pesquisar(dataInicial: String, dataFinal: String): List<Venda> {

        var vendas = mutableListOf<Venda>()
        var cursor: Cursor? = null
        try {

            val sql = "SELECT * FROM tb_vendas WHERE data_lancamento BETWEEN ? AND ? ORDER BY data_lancamento ASC;"

            cursor = read.rawQuery(sql, arrayOf(dataInicial, dataFinal))

            val idx_codigo = cursor.getColumnIndex("codigo")
            val idx_cod_cliente = cursor.getColumnIndex("cod_cliente")
            val idx_cod_vendedor = cursor.getColumnIndex("cod_vendedor")
            val idx_valor_total = cursor.getColumnIndex("valor_total")
            val idx_tipo_pagamento = cursor.getColumnIndex("tipo_pagamento")
            val idx_parcelas = cursor.getColumnIndex("parcelas")
            val idx_dia_parcelas = cursor.getColumnIndex("dia_parcelas")
            val idx_entrada = cursor.getColumnIndex("entrada")
            val idx_observacao = cursor.getColumnIndex("observacao")
            val idx_data_lancamento = cursor.getColumnIndex("data_lancamento")
            val idx_status = cursor.getColumnIndex("status")
            val idx_data_alteracao = cursor.getColumnIndex("data_alteracao")
            val idx_signature = cursor.getColumnIndex("signature")
            val idx_accountant = cursor.getColumnIndex("accountant")

            cursor.moveToFirst()

            if(cursor.count > 0) {
                do {

                    val result_codigo = cursor.getString(idx_codigo)
                    val result_cod_cliente = cursor.getString(idx_cod_cliente)
                    val result_cod_vendedor = cursor.getString(idx_cod_vendedor)
                    val result_valor_total = cursor.getDouble(idx_valor_total)
                    val result_tipo_pagamento = cursor.getString(idx_tipo_pagamento)
                    val result_parcelas = cursor.getInt(idx_parcelas)
                    val result_dia_parcelas = cursor.getInt(idx_dia_parcelas)
                    val result_entrada = cursor.getString(idx_entrada)
                    val result_observacao = cursor.getString(idx_observacao)
                    val result_data_lancamento = cursor.getString(idx_data_lancamento)
                    val result_status = cursor.getString(idx_status)
                    val result_data_alteracao = cursor.getString(idx_data_alteracao)
                    val result_signature = cursor.getString(idx_signature)
                    val result_accountant = cursor.getInt(idx_accountant)

                    val venda = Venda(
                        result_codigo, result_cod_cliente, result_cod_vendedor, result_valor_total, result_tipo_pagamento,
                        result_parcelas, result_dia_parcelas, result_entrada, result_observacao, result_data_lancamento,
                        result_status, result_data_alteracao, result_signature, result_accountant
                    )
                    vendas.add(venda)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {

            Log.i("STATUSAPP VENDA", "Erro - " + e.message)
            e.printStackTrace()

        } finally {
            cursor?.close()
        }

        return vendas
    }

    /**
     * Merges one incoming Venda into tb_vendas. If no row has its codigo, salvar inserts it. An
     * existing row is replaced through atualizar only when its stored data_alteracao is smaller
     * than the incoming one under String comparison, so equal or larger stored values are kept.
     * The comparison goes character by character: stored "9" against incoming "10" leaves the row
     * alone, because "10" < "9". A NULL stored data_alteracao makes the comparison throw, which is
     * caught and logged. The Boolean results of salvar and atualizar are ignored.
     */
    override fun atualizarTabela(venda: Venda) {
        var cursor: Cursor? = null
        try {

            val sql = "SELECT * FROM tb_vendas WHERE codigo = ?"
            cursor = read.rawQuery(sql, arrayOf(venda.codigo))

            val idx_data_alteracao = cursor.getColumnIndex("data_alteracao")

            cursor.moveToFirst()

            if (cursor.count > 0) {

                val data_alteracao = cursor.getString(idx_data_alteracao)

                if (data_alteracao < venda.data_alteracao) {

                    atualizar(venda)

                }

            } else {

                salvar(venda)

            }
        } catch (e: Exception) {

            Log.i("STATUSAPP VENDA", "Erro - " + e.message)
            e.printStackTrace()

        } finally {
            cursor?.close()
        }

    }


}
