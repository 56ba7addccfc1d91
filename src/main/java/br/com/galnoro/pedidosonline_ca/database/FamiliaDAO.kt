/*
 * Maintains product families in the local SQLite table tb_familias, keyed by codigo, with the
 * description stored in upper case. salvar inserts a row, atualizar rewrites the row with the same
 * codigo, and listar reads rows back into Familia objects. During syncing, atualizarTabela picks
 * between insert and update by comparing data_alteracao strings. dropTabela deletes every row in
 * the table.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import br.com.galnoro.pedidosonline_ca.model.Familia

import java.util.ArrayList

class FamiliaDAO(context: Context) : IFamiliaDAO {
    private val write = DBHelper(context).writableDatabase
    private val read: SQLiteDatabase = DBHelper(context).readableDatabase

    override fun salvar(familia: Familia): Boolean {
        val codigo = familia.codigo
        // descricao is upper-cased on both insert and update, so every description written through
        // this class is stored in upper case.
        val descricao = familia.descricao.uppercase()
        val data_alteracao = familia.data_alteracao
        val signature = familia.signature
        val accountant = familia.accountant

        val sql = ("INSERT INTO " +
                "tb_familias(" +
                "codigo, " +
                "descricao, " +
                "data_alteracao, " +
                "signature, " +
                "accountant" +
                ") VALUES(" +
                "?, " +
                "?, " +
                "?, " +
                "?, " +
                "?" +
                ");")
        val args = arrayOf<Any?>(codigo, descricao, data_alteracao, signature, accountant)

        try {
            write.execSQL(sql, args)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("STATUSAPP FAMILIA", e.message.toString())
            return false
        }

    }

    override fun atualizar(familia: Familia): Boolean {
        val codigo = familia.codigo
        val descricao = familia.descricao.uppercase()
        val data_alteracao = familia.data_alteracao
        val signature = familia.signature
        val accountant = familia.accountant

        // codigo is both a SET value and the WHERE value, bound to the same string, so the key
        // never changes here. All rows with that codigo are updated.
        val sql = ("UPDATE " +
                "tb_familias SET " +
                "codigo = ?, " +
                "descricao = ?," +
                "data_alteracao = ?, " +
                "signature = ?, " +
                "accountant = ? " +
                "WHERE codigo = ?;")
        val args = arrayOf<Any?>(codigo, descricao, data_alteracao, signature, accountant, codigo)

        // Unlike salvar, a failure here is only printed and not sent to Log. A codigo that matches
        // no row still returns true.
        try {
            write.execSQL(sql, args)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * An empty codigo lists every row in no defined order, and a non-empty one filters by codigo.
     * A true data_alteracao overrides both and returns at most the newest row. Errors are logged,
     * and whatever was read before the error is returned.
     */
    override fun listar(codigo: String, data_alteracao: Boolean): List<Familia> {
        val listFamilia: MutableList<Familia> = ArrayList()

        var cursor: Cursor? = null
        try {
            var sql = "SELECT * FROM tb_familias;"
            var args: Array<String>? = null
            if (codigo != "") {
                sql = "SELECT * FROM tb_familias " +
                        "WHERE codigo = ?;"
                args = arrayOf(codigo)
            }

            if (data_alteracao) {
                sql = "SELECT * FROM tb_familias ORDER BY data_alteracao DESC LIMIT 0,1;"
                args = null
            }

            cursor = read.rawQuery(sql, args)
            val indiceCodigo = cursor.getColumnIndex("codigo")
            val indiceDescricao = cursor.getColumnIndex("descricao")
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            val indiceSignature = cursor.getColumnIndex("signature")
            val indiceAccountant = cursor.getColumnIndex("accountant")

            cursor.moveToFirst()

            if (cursor.count > 0) {
                do {
                    val codigo = cursor.getString(indiceCodigo)
                    val descricao = cursor.getString(indiceDescricao)
                    val data_alteracao = cursor.getString(indiceDataAlteracao)
                    val signature = cursor.getString(indiceSignature)
                    // accountant is the only column read as an integer. Every other field is read
                    // as text.
                    val accountant = cursor.getInt(indiceAccountant)

                    val familia = Familia(
                        codigo,
                        descricao,
                        data_alteracao,
                        signature,
                        accountant
                    )
                    listFamilia.add(familia)
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Log.i("STATUSAPP FAMILIA", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return listFamilia
    }

    /**
     * Inserts when codigo is absent. Otherwise it updates only when the stored data_alteracao
     * string compares below the incoming one, and an identical string leaves the row as it is. The
     * results of salvar and atualizar are ignored, so a failed write is visible only in the log.
     */
    override fun atualizarTabela(familia: Familia) {
        val sql = "SELECT * FROM tb_familias WHERE codigo = ?;"

        var cursor: Cursor? = null
        try {
            cursor = read.rawQuery(sql, arrayOf(familia.codigo))
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            cursor.moveToFirst()
            if (cursor.count > 0) {
                val data_last_update = cursor.getString(indiceDataAlteracao)
                // Only overwrite the local row when the incoming record is newer
                if (data_last_update.compareTo(familia.data_alteracao) < 0) {
                    atualizar(familia)
                }
            } else {
                salvar(familia)
            }
        } catch (e: Exception) {
            Log.i("STATUSAPP FAMILIA", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }

    /**
     * DELETE FROM without a WHERE clause removes every row but keeps the table and its schema in
     * place. It returns true even when the table was already empty, and false only if execSQL
     * throws.
     */
    override fun dropTabela(): Boolean {
        val sql = "DELETE FROM tb_familias"
        return try {
            write.execSQL(sql)
            Log.i("STATUSAPP", "DROP FAMILIA SUCESSO")
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("STATUSAPP", "DROP FAMILIA : " + e.message)
            false
        }
    }
}
