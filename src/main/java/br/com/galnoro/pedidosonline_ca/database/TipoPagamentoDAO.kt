/*
 * Mirrors payment types into the local table tb_tipo_pagamento and keeps an active/inactive flag
 * on each row. Records arrive one at a time through atualizarTabela, which inserts unknown codes
 * and overwrites stored rows whose data_alteracao sorts earlier. inativarRegistros then compares
 * the whole table against a full incoming list and marks rows missing from it with inativo = 'S'.
 * By default listar shows only rows with inativo = 'N', so deactivation hides a row without
 * deleting it. Each method traps and logs its own exceptions, signalling failure only through a
 * false return or a shorter list.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.TipoPagamento

class TipoPagamentoDAO(context: Context) : ITipoPagamentoDAO {

    /**
     * This handle is used for every INSERT and UPDATE, including the deactivation updates issued
     * while a read cursor on the table is still open.
     */
    private val write: SQLiteDatabase

    private val read: SQLiteDatabase

    init {
        write = DBHelper(context).writableDatabase
        read = DBHelper(context).readableDatabase
    }

    override fun salvar(tipoPagamento: TipoPagamento): Boolean {

        val codigo = tipoPagamento.codigo
        val descricao = tipoPagamento.descricao
        val parcelamento = tipoPagamento.parcelamento
        val inativo = tipoPagamento.inativo
        val data_alteracao = tipoPagamento.data_alteracao
        val signature = tipoPagamento.signature
        val accountant = tipoPagamento.accountant

        val sql = "INSERT INTO tb_tipo_pagamento " +
                "(codigo, descricao, parcelamento, inativo, data_alteracao, signature, accountant ) " +
                "VALUES(?, ?, ?, ?, ?, ?, ?);"

        try {

            // The argument order must match the column list: seven values for seven placeholders.
            // inativo is stored as given, so the caller sets the initial flag.
            write.execSQL(sql, arrayOf<Any?>(codigo, descricao, parcelamento, inativo, data_alteracao, signature, accountant))
            return true

        } catch (e: Exception) {

            e.printStackTrace()
            Log.i("STATUSAPP TIPOPAGAMENTO", e.message.toString())
            return false

        }

    }

    override fun atualizar(tipoPagamento: TipoPagamento): Boolean {

        val codigo = tipoPagamento.codigo
        val descricao = tipoPagamento.descricao
        val parcelamento = tipoPagamento.parcelamento
        val inativo = tipoPagamento.inativo
        val data_alteracao = tipoPagamento.data_alteracao
        val signature = tipoPagamento.signature
        val accountant = tipoPagamento.accountant

        val sql = "UPDATE tb_tipo_pagamento SET " +
                "codigo = ?, " +
                "descricao = ?, " +
                "parcelamento = ?, " +
                "inativo = ?, " +
                "data_alteracao = ?, " +
                "signature = ?, " +
                "accountant = ? " +
                "WHERE codigo = ?;"

        try {

            // The eighth value repeats codigo for the WHERE clause, so the key stays the same.
            // inativo is also overwritten with the incoming value, so an update can turn a
            // deactivated row back to whatever flag the record carries.
            write.execSQL(sql, arrayOf<Any?>(codigo, descricao, parcelamento, inativo, data_alteracao, signature, accountant, codigo))
            return true

        } catch (e: Exception) {

            e.printStackTrace()
            Log.i("STATUSAPP TIPOPAGAMENTO", e.message.toString())
            return false

        }

    }

    override fun listar(codigo: String, data_alteracao: Boolean): List<TipoPagamento> {

        val tiposPagamento = mutableListOf<TipoPagamento>()

        var cursor: Cursor? = null
        try {

            // The default view shows only active rows. The codigo and data_alteracao queries below
            // replace it and do not filter on inativo, so they can return inactive rows.
            var sql = "SELECT * FROM tb_tipo_pagamento WHERE inativo = 'N';"
            var selectionArgs: Array<String>? = null

            if (codigo != "") {
                sql = "SELECT * FROM tb_tipo_pagamento WHERE codigo = ?;"
                selectionArgs = arrayOf(codigo)
            }
            // This is checked last, so it overrides a codigo filter. The result is at most the
            // single row with the greatest data_alteracao, since LIMIT 0,1 means offset 0 and one
            // row.
            if (data_alteracao) {
                sql = "SELECT * FROM tb_tipo_pagamento ORDER BY data_alteracao DESC LIMIT 0,1;"
                selectionArgs = null
            }

            cursor = read.rawQuery(sql, selectionArgs)

            val indiceCodigo = cursor.getColumnIndex("codigo")
            val indiceDescricao = cursor.getColumnIndex("descricao")
            val indiceParcelamento = cursor.getColumnIndex("parcelamento")
            val indiceInativo = cursor.getColumnIndex("inativo")
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            val indiceSignature = cursor.getColumnIndex("signature")
            val indiceAccountant = cursor.getColumnIndex("accountant")

            cursor.moveToFirst()

            // An empty cursor fails moveToFirst and has count 0, so the loop is skipped and an
            // empty list is returned.
            if (cursor.count > 0) {

                do {

                    val codigo = cursor.getString(indiceCodigo)
                    val descricao = cursor.getString(indiceDescricao)
                    val parcelamento = cursor.getString(indiceParcelamento)
                    val inativo = cursor.getString(indiceInativo)
                    val data_alteracao = cursor.getString(indiceDataAlteracao)
                    val signature = cursor.getString(indiceSignature)
                    val accountant = cursor.getInt(indiceAccountant)

                    val tipoPagamento =
                        TipoPagamento(codigo, descricao, parcelamento, inativo, data_alteracao, signature, accountant)

                    tiposPagamento.add(tipoPagamento)

                } while (cursor.moveToNext())

            }

        } catch (e: Exception) {

            // Rows read before the error are still returned to the caller.
            Log.i("STATUSAPP TIPOPAGAMENTO", "Erro - " + e.message)
            e.printStackTrace()

        } finally {
            cursor?.close()
        }

        return tiposPagamento

    }

    override fun atualizarTabela(tipoPagamento: TipoPagamento) {

        var cursor: Cursor? = null
        try {

            val sql = "SELECT * FROM tb_tipo_pagamento WHERE codigo = ?;"
            cursor = read.rawQuery(sql, arrayOf(tipoPagamento.codigo))
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")

            cursor.moveToFirst()

            if (cursor.count > 0) {

                // Stored and incoming data_alteracao are compared as strings. Only a stored value
                // that sorts strictly earlier triggers atualizar, and its result is ignored. An
                // unknown codigo goes to salvar instead.
                if (cursor.getString(indiceDataAlteracao).compareTo(tipoPagamento.data_alteracao) < 0)
                    this.atualizar(tipoPagamento)

            } else {

                this.salvar(tipoPagamento)

            }

        } catch (e: Exception) {

            Log.i("STATUSAPP TIPOPAGAMENTO", "Erro - " + e.message)
            e.printStackTrace()

        } finally {
            cursor?.close()
        }

    }

    override fun inativarRegistros(tiposPagamento : List<TipoPagamento>?) {

        var cursor: Cursor? = null
        try {

            val sql = "SELECT * FROM tb_tipo_pagamento;"
            cursor = read.rawQuery(sql, null)
            val indiceCodigo = cursor.getColumnIndex("codigo");
            cursor.moveToFirst()

            if (cursor.count > 0) {

                // An empty incoming list deactivates nothing, rather than every row.
                if(tiposPagamento!!.size > 0) {

                    do {

                        // A row stays active only if some incoming record has the same codigo. The
                        // whole list is scanned once per stored row. For example, stored codes 1,
                        // 2 and 3 checked against incoming 1 and 3 set only row 2 to 'S'. Rows
                        // already marked 'S' that are still absent are updated again.
                        var updateStatus = true

                        for (tipo in tiposPagamento){

                            if(tipo.codigo == cursor.getString(indiceCodigo)) updateStatus = false

                        }

                        if(updateStatus) {

                            // Each update has its own try block, so one failed row is logged and
                            // the scan continues with the next.
                            try {

                                write.execSQL("UPDATE tb_tipo_pagamento SET inativo = 'S' WHERE codigo = ?;", arrayOf<Any?>(cursor.getString(indiceCodigo)))

                            } catch (e: Exception) {

                                e.printStackTrace()
                                Log.i("STATUSAPP TIPOPAGAMENTO", e.message.toString())

                            }

                        }

                    } while (cursor.moveToNext())

                }

            }

        } catch (e: Exception) {
            Log.i("STATUSAPP TIPO PAGAMENTO", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

    }

}
