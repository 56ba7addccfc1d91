/*
 * Keeps per-branch stock quantities in the local SQLite table tb_estoque, where a row is
 * identified by the pair filial and produto. salvar inserts a row, and atualizar overwrites the
 * quantity, date, signature and accountant of the row matching that pair. listar reads rows back
 * into Estoque objects. atualizarTabela uses these for syncing: it inserts when the pair is
 * missing and updates only when the incoming data_alteracao string sorts after the stored one.
 * Each method catches and logs its own database errors.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import br.com.galnoro.pedidosonline_ca.model.Estoque

import java.util.ArrayList

class EstoqueDAO(context: Context) : IEstoqueDAO {
    private val write = DBHelper(context).writableDatabase
    private val read: SQLiteDatabase = DBHelper(context).readableDatabase

    override fun salvar(estoque: Estoque): Boolean {
        val filial = estoque.filial
        val produto = estoque.produto
        // The model's estoque field holds the quantity, and listar reads that column back with
        // getDouble.
        val quantidade = estoque.estoque
        val data_alteracao = estoque.data_alteracao
        val signature = estoque.signature
        val accountant = estoque.accountant
        val sql = ("INSERT INTO " +
                "tb_estoque(" +
                "filial, " +
                "produto, " +
                "estoque, " +
                "data_alteracao, " +
                "signature, " +
                "accountant" +
                ") VALUES(" +
                "?, " +
                "?, " +
                "?, " +
                "?, " +
                "?, " +
                "?" +
                ");")
        val args = arrayOf<Any?>(filial, produto, quantidade, data_alteracao, signature, accountant)

        try {
            write.execSQL(sql, args)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("STATUSAPP ESTOQUE", e.message.toString())
            return false
        }

    }

    override fun atualizar(estoque: Estoque): Boolean {
        val filial = estoque.filial
        val produto = estoque.produto
        val quantidade = estoque.estoque
        val data_alteracao = estoque.data_alteracao
        val signature = estoque.signature
        val accountant = estoque.accountant

        // filial and produto appear only in the WHERE clause, so an update never moves stock to
        // another branch or product. If no row has that pair, nothing changes and true is still
        // returned.
        val sql = ("UPDATE " +
                "tb_estoque SET " +
                "estoque = ? " +
                ",data_alteracao = ?" +
                ", signature = ?" +
                ", accountant = ?  " +
                "WHERE filial = ? " +
                "AND produto = ?;")
        // Argument order follows the placeholders: the four SET values first, then filial and
        // produto for the WHERE clause.
        val args = arrayOf<Any?>(quantidade, data_alteracao, signature, accountant, filial, produto)

        try {
            write.execSQL(sql, args)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("STATUSAPP", e.message.toString())
            return false
        }

    }

    /**
     * A non-empty produto filters on product only, so the list can hold one entry per branch for
     * that product. The data_alteracao flag is checked last and overrides the filter, returning at
     * most the single newest row. The default query has no ORDER BY, so SQL does not define its
     * row order.
     */
    override fun listar(produto: String, data_alteracao: Boolean): MutableList<Estoque> {

        val listEstoque: MutableList<Estoque> = ArrayList()

        var cursor: Cursor? = null
        try {
            var sql = "SELECT * FROM tb_estoque;"
            var args: Array<String>? = null

            if (produto != "") {
                sql = "SELECT * FROM tb_estoque " +
                        "WHERE produto = ?;"
                args = arrayOf(produto)
            }

            if (data_alteracao) {
                sql = "SELECT * FROM tb_estoque ORDER BY data_alteracao DESC LIMIT 0,1;"
                args = null
            }

            cursor = read.rawQuery(sql, args)

            val indiceFilial = cursor.getColumnIndex("filial")
            val indiceProduto = cursor.getColumnIndex("produto")
            val indiceEstoque = cursor.getColumnIndex("estoque")
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            val indiceSignature = cursor.getColumnIndex("signature")
            val indiceAccountant = cursor.getColumnIndex("accountant")


            // An empty result skips the loop and returns an empty list. On an exception, the rows
            // added before it are returned.
            cursor.moveToFirst()

            if (cursor.count > 0) {
                do {
                    val filial = cursor.getString(indiceFilial)
                    val produto = cursor.getString(indiceProduto)
                    val quantidade = cursor.getDouble(indiceEstoque)
                    val data_alteracao = cursor.getString(indiceDataAlteracao)
                    val signature = cursor.getString(indiceSignature)
                    val accountant = cursor.getInt(indiceAccountant)

                    val estoque = Estoque(
                        filial,
                        produto,
                        quantidade,
                        data_alteracao,
                        signature,
                        accountant
                    )
                    listEstoque.add(estoque)

                } while (cursor.moveToNext())
            }

        } catch (e: Exception) {
            Log.i("STATUSAPP ESTOQUE", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return listEstoque
    }

    /**
     * Syncs one stock entry by looking up the stored row for the same produto and filial. It
     * inserts when the row is absent and calls atualizar only when the stored date sorts first, so
     * equal or older records leave the row untouched. This lookup binds produto before filial to
     * match its own placeholders, while atualizar binds filial first.
     */
    override fun atualizarTabela(estoque: Estoque) {
        val sql = "SELECT * FROM " +
                "tb_estoque " +
                "WHERE produto = ? " +
                "AND filial = ?"

        var cursor: Cursor? = null
        try {
            cursor = read.rawQuery(sql, arrayOf(estoque.produto, estoque.filial))
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            cursor.moveToFirst()
            if (cursor.count > 0) {
                // The comparison is lexicographic on the stored text. Newer therefore means later
                // only when both sides are written in the same fixed-width format.
                val data_last_update = cursor.getString(indiceDataAlteracao)
                // Only overwrite the local row when the incoming record is newer
                if (data_last_update.compareTo(estoque.data_alteracao) < 0) {
                    atualizar(estoque)
                }
            } else {
                salvar(estoque)
            }
        } catch (e: Exception) {
            Log.i("STATUSAPP ESTOQUE", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }
}
