/*
 * Keeps the regions in the tb_regiao table, each identified by the text key codigo, and reads them
 * back as Regiao objects. salvar and atualizar upper-case descricao and estados and turn failures
 * into a logged false. listar returns every row, the row with one codigo, or only the row with the
 * highest data_alteracao. atualizarTabela chooses between insert and update by comparing the
 * stored data_alteracao with the incoming one.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import br.com.galnoro.pedidosonline_ca.model.Regiao

import java.util.Locale

class RegiaoDAO(context: Context) : IRegiaoDAO {

    private val write : SQLiteDatabase = DBHelper(context).writableDatabase
    private val read : SQLiteDatabase = DBHelper(context).readableDatabase

    override fun salvar(regiao: Regiao): Boolean {

        val codigo          = regiao.codigo
        // Both text fields are upper-cased with Locale.ROOT, so the stored form does not depend on
        // the device language.
        val descricao       = regiao.descricao.uppercase(Locale.ROOT)
        val estados         = regiao.estados.uppercase(Locale.ROOT)
        val data_alteracao  = regiao.data_alteracao
        val signature       = regiao.signature
        val accountant      = regiao.accountant

        val sql =  "INSERT INTO tb_regiao (codigo, descricao, estados, data_alteracao, signature, accountant) " +
                    "VALUES(?, ?, ?, ?, ?, ?);"

        return try {
            write.execSQL(sql, arrayOf<Any?>(
                codigo,
                descricao,
                estados,
                data_alteracao,
                signature,
                accountant
            ))
            true
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            Log.i("STATUSAPP REGIAO", e.message.toString())
            false
        }
    }

    override fun atualizar(regiao: Regiao): Boolean {

        val codigo   = regiao.codigo
        val descricao       = regiao.descricao.uppercase(Locale.ROOT)
        val estados         = regiao.estados.uppercase(Locale.ROOT)
        val data_alteracao  = regiao.data_alteracao
        val signature       = regiao.signature
        val accountant      = regiao.accountant

        // codigo appears only in the WHERE clause, so a region's key is never changed. The bind
        // array follows the SET order and ends with codigo for the WHERE placeholder.
        val sql =  "UPDATE tb_regiao SET " +
                    "estados = ?, " +
                     "descricao = ?," +
                      "data_alteracao = ?, " +
                      "signature = ?, " +
                      "accountant = ?" +
                  "  WHERE codigo = ?;"

        // Because execSQL gives no row count, a codigo with no stored row still returns true.
        return try {
            write.execSQL(sql, arrayOf<Any?>(
                estados,
                descricao,
                data_alteracao,
                signature,
                accountant,
                codigo
            ))
            true
        }catch (e: java.lang.Exception){
            Log.i("STATUSAPP REGIAO", "Erro - " + e.message)
            e.printStackTrace()
            false
        }
    }

    /**
     * An empty codigo means all regions. A true data_alteracao replaces either query with the
     * single most recent row, since its check comes last. On an error, the rows read so far are
     * returned after logging.
     */
    override fun listar(codigo: String, data_alteracao: Boolean): List<Regiao> {

        val listRegiao = mutableListOf<Regiao>()

        var cursor: Cursor? = null
        try {

            var sql = "SELECT * FROM tb_regiao;"
            var args: Array<String>? = null

            if (codigo != ""){
                sql =  "SELECT * FROM tb_regiao WHERE codigo = ?;"
                args = arrayOf(codigo)
            }

            if (data_alteracao){
                sql = "SELECT * FROM tb_regiao ORDER BY data_alteracao DESC LIMIT 0,1;"
                args = null
            }

            cursor = read.rawQuery(sql, args)

            val indiceCodigo         = cursor.getColumnIndex("codigo")
            val indiceDescricao      = cursor.getColumnIndex("descricao")
            val indiceEstados        = cursor.getColumnIndex("estados")
            val indiceDataAlteracao  = cursor.getColumnIndex("data_alteracao")
            val indiceSignature      = cursor.getColumnIndex("signature")
            val indiceAccountant     = cursor.getColumnIndex("accountant")

            cursor.moveToFirst()

            // Zero rows skip the do-while and yield an empty list; otherwise moveToFirst has
            // already placed the cursor on the first row.
            if (cursor.count > 0){

                do {

                    // codigo is read as a String here, matching the String key that listar and
                    // atualizarTabela bind in their lookups.
                    val itemCodigo          = cursor.getString(indiceCodigo)
                    val itemDescricao   = cursor.getString(indiceDescricao)
                    val itemEstados= cursor.getString(indiceEstados)
                    val itemDataAlteracao   = cursor.getString(indiceDataAlteracao)
                    val itemSignature   = cursor.getString(indiceSignature)
                    val itemAccountant  = cursor.getInt(indiceAccountant)

                    val regiao = Regiao(
                        itemCodigo,
                        itemDescricao,
                        itemEstados,
                        itemDataAlteracao,
                        itemSignature,
                        itemAccountant
                    )

                    listRegiao.add(regiao)

                }while (cursor.moveToNext())
            }
        }catch (e: Exception){
            Log.i("STATUSAPP REGIAO", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return listRegiao
    }

    /**
     * Inserts the region when its codigo is absent. Otherwise it overwrites the row only when the
     * stored data_alteracao sorts below the incoming one as text, so equal or later stored values
     * are kept. The write results are not checked.
     */
    override fun atualizarTabela(regiao: Regiao) {

        var cursor: Cursor? = null
        try {

            val sql = "SELECT * FROM tb_regiao WHERE codigo = ?;"

            cursor = read.rawQuery(sql, arrayOf(regiao.codigo))

            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")

            cursor.moveToFirst()

            if (cursor.count > 0){

                if (cursor.getString(indiceDataAlteracao) < regiao.data_alteracao){
                    atualizar(regiao)
                }
            }else{
                salvar(regiao)
            }

        }catch (e: java.lang.Exception){
            Log.i("STATUSAPP REGIAO", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }
}
