/*
 * Reads and writes rows of tb_contatos as Contato objects, through two database handles opened via
 * DBHelper when the DAO is built. salvar inserts a row with the caller's id. atualizar rewrites
 * the row found by client code and upper-cased type. listar turns query results back into Contato
 * objects. atualizarTabela joins these for syncing: it looks up the stored row for the same client
 * and type, then inserts when there is none or updates when the incoming data_alteracao sorts
 * later. Errors are logged and swallowed, so callers see only false or a possibly partial list.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.Contato

class ContatoDAO (context: Context):IContatoDAO {
    /**
     * Each property creates its own DBHelper, so building a ContatoDAO opens the database file at
     * once, and that is when DBHelper's onCreate or onUpgrade runs.
     */
    private val write = DBHelper(context).writableDatabase
    private val read = DBHelper(context).readableDatabase

    /**
     * Inserts the contact with its own id, because tb_contatos.id is a plain primary key without
     * AUTOINCREMENT; a duplicate id or a missing required value makes execSQL throw, which is
     * logged and turned into false.
     */
    override fun salvar(contato: Contato): Boolean {

        val id: Int = contato.id
        val cod_cliente: String = contato.cod_cliente
        // Type is stored upper-cased; atualizar and atualizarTabela upper-case it the same way, so
        // lookups by type match whatever casing the caller used.
        val tipo: String = contato.tipo.uppercase()
        val descricao: String = contato.descricao
        val observacao: String = contato.observacao
        val data_alteracao: String = contato.data_alteracao
        val signature: String = contato.signature
        val accountant: Int = contato.accountant

        val sql: String = "INSERT INTO tb_contatos(id, cod_cliente, tipo, descricao, observacao, data_alteracao, signature, accountant ) VALUES(" +
                "?, ?, ?, ?, ?, ?, ?, ?);"
        try {
            write.execSQL(sql, arrayOf<Any?>(id, cod_cliente, tipo, descricao, observacao, data_alteracao, signature, accountant))
            return true
        }catch (e: Exception){
            e.printStackTrace()
            Log.i("STATUSAPP CONTATOS", e.message.toString())
            return false
        }
    }

    /**
     * Matches the row by cod_cliente and upper-cased tipo, not by id, and leaves id unchanged;
     * cod_cliente and tipo are written back with the same values they were matched on. Returns
     * true even when no row matched, since execSQL reports no row count.
     */
    override fun atualizar(contato: Contato): Boolean {
        val id: Int = contato.id
        val cod_cliente: String = contato.cod_cliente
        val tipo: String = contato.tipo.uppercase()
        val descricao: String = contato.descricao
        val observacao: String = contato.observacao
        val data_alteracao: String = contato.data_alteracao
        val signature: String = contato.signature
        val accountant: Int = contato.accountant

        val sql: String = "UPDATE tb_contatos " +
                "SET cod_cliente = ?, tipo = ?, descricao = ?, observacao = ?," +
                " data_alteracao = ?, signature = ?, accountant = ? " +
                "WHERE cod_cliente = ? AND tipo = ?;"
        try {
            write.execSQL(sql, arrayOf<Any?>(cod_cliente, tipo, descricao, observacao, data_alteracao, signature, accountant, cod_cliente, tipo))
            return true
        }catch (e: Exception){
            e.printStackTrace()
            Log.i("STATUSAPP CONTATOS", e.message.toString())
            return false
        }
    }

    /**
     * Picks one of three queries: all rows when cliente is empty, or that client's rows otherwise.
     * When data_alteracao is true, it returns only the single row with the greatest data_alteracao
     * across all clients, ignoring cliente. On any error, the rows read so far are returned.
     */
    override fun listar(cliente: String, data_alteracao: Boolean): MutableList<Contato> {

        val contatos = mutableListOf<Contato>()
        var cursor: Cursor? = null
        try {
            var sql = "SELECT * FROM tb_contatos;"
            var args: Array<String>? = null
            if(cliente != ""){
                sql = "SELECT * FROM tb_contatos WHERE cod_cliente = ?;"
                args = arrayOf(cliente)
            }
            if(data_alteracao){
                sql = "SELECT * FROM tb_contatos ORDER BY data_alteracao DESC LIMIT 0,1;"
                args = null
            }
            cursor = read.rawQuery(sql, args)

            val indiceId = cursor.getColumnIndex("id")
            val indiceCodCliente = cursor.getColumnIndex("cod_cliente")
            val indiceTipo = cursor.getColumnIndex("tipo")
            val indiceDescricao = cursor.getColumnIndex("descricao")
            val indiceObservacao = cursor.getColumnIndex("observacao")
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            val indiceSignature = cursor.getColumnIndex("signature")
            val indiceAccountant = cursor.getColumnIndex("accountant")

            // moveToFirst positions the cursor on the first row before the count check; the loop
            // then advances with moveToNext and stops after the last row.
            cursor.moveToFirst()

            if (cursor.count > 0) {
                while (true) {
                    val id: Int = cursor.getInt(indiceId)
                    val cod_cliente: String = cursor.getString(indiceCodCliente)
                    val tipo: String = cursor.getString(indiceTipo)
                    val descricao: String = cursor.getString(indiceDescricao)
                    val observacao: String = cursor.getString(indiceObservacao)
                    val data_alteracao: String = cursor.getString(indiceDataAlteracao)
                    val signature: String = cursor.getString(indiceSignature)
                    val accountant: Int = cursor.getInt(indiceAccountant)

                    val contato = Contato(id, cod_cliente, tipo, descricao, observacao, data_alteracao, signature, accountant)

                    contatos.add(contato)

                    if (!cursor.moveToNext()) {
                        break
                    }
                }
            }
        } catch (ex: Exception) {
            Log.i("STATUSAPP CONTATOS", "Erro - " + ex.message)
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }

        return contatos
    }

    override fun atualizarTabela(contato: Contato) {

        var cursor: Cursor? = null
        try {
            val sql = "SELECT * FROM tb_contatos WHERE cod_cliente = ? AND tipo = ?"
            // Only the first matching row's date is checked; tipo is upper-cased to match how
            // salvar and atualizar store it.
            cursor = read.rawQuery(sql, arrayOf(contato.cod_cliente, contato.tipo.uppercase()))

            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")

            cursor.moveToFirst()

            // Only overwrite the stored contact when the incoming one is newer
            if (cursor.count > 0) {
                // The dates are compared as strings, so the order is chronological only when both
                // use the same fixed-width, most-significant-first format. For example, stored
                // "10:05:00" against incoming "10:12:00" differs first at '0' versus '1', gives a
                // negative result and triggers the update; equal values leave the row as is.
                val comparacaoData = cursor.getString(indiceDataAlteracao).compareTo(contato.data_alteracao)
                if (comparacaoData < 0) {
                    this.atualizar(contato)
                }
            } else {
                // No row exists for this client and type yet, so the contact is inserted with its
                // own id.
                this.salvar(contato)
            }
        } catch (ex: java.lang.Exception) {
            Log.i("STATUSAPP CONTATOS", "Erro - " + ex.message)
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }
    }

}
