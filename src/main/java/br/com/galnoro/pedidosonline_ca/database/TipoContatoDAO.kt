/*
 * Keeps a local SQLite table of contact types in step with incoming records. Rows are inserted,
 * overwritten by codigo, or listed, and atualizarTabela chooses between insert and update. Writes
 * go through one database handle and queries through another, each opened from its own DBHelper
 * instance in the constructor. atualizarTabela reads the stored row first and then calls salvar or
 * atualizar, so those two must keep the same column set that listar reads back. Every method
 * catches and logs its own exceptions, and it signals failure only through a false return or a
 * shorter list.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.TipoContato

class TipoContatoDAO(context: Context) : ITipoContatoDAO {

    /**
     * Every INSERT and UPDATE goes through this handle, while all SELECTs use read.
     */
    private val write: SQLiteDatabase

    private val read: SQLiteDatabase

    init {
        write = DBHelper(context).writableDatabase
        read = DBHelper(context).readableDatabase
    }

    override fun salvar(tipoContato: TipoContato): Boolean {

        val codigo = tipoContato.codigo
        val descricao = tipoContato.descricao
        val data_alteracao = tipoContato.data_alteracao
        val signature = tipoContato.signature
        val accountant = tipoContato.accountant

        val sql = "INSERT INTO tb_tipo_contatos " +
                "(codigo, descricao, data_alteracao, signature, accountant ) " +
                "VALUES(?, ?, ?, ?, ?);"

        try {

            // Values bind to the placeholders in the order of the column list. A true result only
            // means execSQL raised nothing.
            write.execSQL(sql, arrayOf<Any?>(codigo, descricao, data_alteracao, signature, accountant))
            return true

        } catch (e: Exception) {

            e.printStackTrace()
            Log.i("STATUSAPP TIPOCONTATOS", e.message.toString())
            return false

        }

    }

    override fun atualizar(tipoContato: TipoContato): Boolean {

        val codigo = tipoContato.codigo
        val descricao = tipoContato.descricao
        val data_alteracao = tipoContato.data_alteracao
        val signature = tipoContato.signature
        val accountant = tipoContato.accountant

        val sql = "UPDATE tb_tipo_contatos SET " +
                "codigo = ?, " +
                "descricao = ?," +
                "data_alteracao = ?, " +
                "signature = ?, " +
                "accountant = ? " +
                "WHERE codigo = ?;"

        try {

            // codigo is bound twice, once for SET and once for WHERE, with the same value, so the
            // key itself never changes. An UPDATE that matches no row still returns true.
            write.execSQL(sql, arrayOf<Any?>(codigo, descricao, data_alteracao, signature, accountant, codigo))
            return true

        } catch (e: Exception) {

            e.printStackTrace()
            Log.i("STATUSAPP TIPOCONTATOS", e.message.toString())
            return false

        }

    }

    override fun listar(codigo: String, data_alteracao: Boolean): MutableList<TipoContato> {

        val tipoContatos = mutableListOf<TipoContato>()

        var cursor: Cursor? = null
        try {

            var sql = "SELECT * FROM tb_tipo_contatos;"
            var selectionArgs: Array<String>? = null

            if (codigo != "") {
                sql = "SELECT * FROM tb_tipo_contatos WHERE codigo = ?;"
                selectionArgs = arrayOf(codigo)
            }
            // This is checked after the codigo filter, so a true flag wins. For example,
            // listar("7", true) returns only the single row with the greatest data_alteracao,
            // whatever its codigo. LIMIT 0,1 means offset 0 and at most one row.
            if (data_alteracao) {
                sql = "SELECT * FROM tb_tipo_contatos ORDER BY data_alteracao DESC LIMIT 0,1;"
                selectionArgs = null
            }

            cursor = read.rawQuery(sql, selectionArgs)

            val indiceCodigo = cursor.getColumnIndex("codigo")
            val indiceDescricao = cursor.getColumnIndex("descricao")
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            val indiceSignature = cursor.getColumnIndex("signature")
            val indiceAccountant = cursor.getColumnIndex("accountant")

            // On an empty result moveToFirst fails and count is 0, so the do-while below never
            // reads a row.
            cursor.moveToFirst()

            if (cursor.count > 0) {

                do {

                    val codigo = cursor.getString(indiceCodigo)
                    val descricao = cursor.getString(indiceDescricao)
                    val data_alteracao = cursor.getString(indiceDataAlteracao)
                    val signature = cursor.getString(indiceSignature)
                    val accountant = cursor.getInt(indiceAccountant)

                    val tipoContato =
                        TipoContato(codigo, descricao, data_alteracao, signature, accountant)

                    tipoContatos.add(tipoContato)

                } while (cursor.moveToNext())

            }

        } catch (e: Exception) {
            // On any error the rows gathered so far are still returned, so a failure looks like a
            // shorter or empty list.
            Log.i("STATUSAPP TIPOCONTATOS", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return tipoContatos

    }

    override fun atualizarTabela(tipoContato: TipoContato) {

        var cursor: Cursor? = null
        try {

            val sql = "SELECT * FROM tb_tipo_contatos WHERE codigo = ?;"
            cursor = read.rawQuery(sql, arrayOf(tipoContato.codigo))
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")

            cursor.moveToFirst()

            if (cursor.count > 0) {

                // The stored row is updated only when its data_alteracao sorts strictly before the
                // incoming one as text. An equal or later stored value leaves the row untouched.
                // The Boolean results of atualizar and salvar are discarded.
                if (cursor.getString(indiceDataAlteracao).compareTo(tipoContato.data_alteracao) < 0)
                    this.atualizar(tipoContato)

            } else {

                this.salvar(tipoContato)

            }

        } catch (e: Exception) {

            Log.i("STATUSAPP TIPOCONTATOS", "Erro - " + e.message)
            e.printStackTrace()

        } finally {
            cursor?.close()
        }

    }

}
