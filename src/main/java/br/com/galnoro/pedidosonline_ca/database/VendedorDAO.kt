/*
 * Keeps tb_vendedores in step with Vendedor objects through a parameterised INSERT, an UPDATE by
 * codigo, a filtered listing and a merge that inserts or updates by data_alteracao. listaEstado
 * joins a vendedor to tb_regiao through cod_regiao to fetch that region's estados text, and
 * dropTabela empties the table. Writes use the write handle and reads the read handle, both opened
 * at construction. Failures are logged and returned as false, an empty string or the rows read so
 * far.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import br.com.galnoro.pedidosonline_ca.model.Vendedor

class VendedorDAO (context: Context):
    IVendedorDAO {

    /**
     * Opened in the constructor from two separate DBHelper instances, so building the DAO opens
     * the database on the calling thread.
     */
    private val write: SQLiteDatabase = DBHelper(context).writableDatabase
    private val read: SQLiteDatabase = DBHelper(context).readableDatabase

    /**
     * Returns true only when execSQL did not throw; a constraint violation or any other SQLite
     * error is logged and gives false.
     */
    override fun salvar(vendedor: Vendedor): Boolean {

        val codigo = vendedor.codigo
        val nome = vendedor.nome
        val regioes = vendedor.regioes
        val familias = vendedor.familias
        val data_alteracao = vendedor.data_alteracao
        val signature = vendedor.signature
        val accountant = vendedor.accountant

        val sql = "INSERT INTO tb_vendedores(codigo, nome, regioes, familias, data_alteracao, signature, accountant ) VALUES(?, ?, ?, ?, ?, ?, ?);"
        val args = arrayOf<Any?>(codigo, nome, regioes, familias, data_alteracao, signature, accountant)

        return try{
            write.execSQL(sql, args);
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("STATUSAPP VENDEDOR", "Erro - " + e.message)
            false
        }

    }

    /**
     * codigo is bound last to fill the WHERE placeholder. An unmatched codigo changes nothing and
     * still returns true, since execSQL reports no row count.
     */
    override fun atualizar(vendedor: Vendedor): Boolean {

        val codigo = vendedor.codigo
        val nome = vendedor.nome
        val regioes = vendedor.regioes
        val familias = vendedor.familias
        val data_alteracao = vendedor.data_alteracao
        val signature = vendedor.signature
        val accountant = vendedor.accountant

        val sql = "UPDATE tb_vendedores SET nome = ?" +
                ", regioes = ?" +
                ", familias = ?" +
                ", data_alteracao = ?" +
                ", signature = ?" +
                ", accountant = ?" +
                " WHERE codigo = ?;"
        val args = arrayOf<Any?>(nome, regioes, familias, data_alteracao, signature, accountant, codigo)

        return try{
            write.execSQL(sql, args);
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("STATUSAPP VENDEDOR", "Erro - " + e.message)
            false
        }
    }

    /**
     * An empty codigo lists every row, in no set order. data_alteracao = true overrides codigo and
     * returns at most the one row with the largest data_alteracao; args is reset to null because
     * that query has no placeholders.
     */
    override fun listar(codigo: String, data_alteracao: Boolean): List<Vendedor> {

        val vendedores = mutableListOf<Vendedor>()

        var cursor: Cursor? = null
        try {

            var sql = "SELECT * FROM tb_vendedores;"
            var args: Array<String>? = null

            if(codigo != "") { sql = "SELECT * FROM tb_vendedores WHERE codigo = ?;"; args = arrayOf(codigo) }
            if(data_alteracao) { sql = "SELECT * FROM tb_vendedores ORDER BY data_alteracao DESC LIMIT 0,1;"; args = null }

            cursor = read.rawQuery(sql, args)

            val idx_codigo = cursor.getColumnIndex("codigo")
            val idx_nome = cursor.getColumnIndex("nome")
            val idx_regioes = cursor.getColumnIndex("regioes")
            val idx_familias = cursor.getColumnIndex("familias")
            val idx_data_alteracao = cursor.getColumnIndex("data_alteracao")
            val idx_signature = cursor.getColumnIndex("signature")
            val idx_accountant = cursor.getColumnIndex("accountant")

            cursor.moveToFirst()

            if(cursor.count > 0) {
                do {

                    val result_codigo = cursor.getString(idx_codigo)
                    val result_nome = cursor.getString(idx_nome)
                    val result_regioes = cursor.getString(idx_regioes)
                    val result_familias = cursor.getString(idx_familias)
                    val result_data_alteracao = cursor.getString(idx_data_alteracao)
                    val result_signature = cursor.getString(idx_signature)
                    val result_accountant = cursor.getInt(idx_accountant)

                    val vendedor = Vendedor(result_codigo, result_nome, result_regioes, result_familias, result_data_alteracao, result_signature, result_accountant)

                    vendedores.add(vendedor)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {

            // Errors are logged and the rows read so far are returned, so a failure looks like a
            // shorter or empty list.
            Log.i("STATUSAPP VENDEDOR", "Erro - " + e.message)
            e.printStackTrace()

        } finally {
            cursor?.close()
        }

        return vendedores
    }

    /**
     * Inserts the Vendedor when no row has its codigo. Otherwise it updates only when the stored
     * data_alteracao is smaller by String comparison, so equal values are left alone. The
     * comparison goes character by character, so "10" sorts before "9". A NULL stored value makes
     * the comparison throw, which is caught and logged.
     */
    override fun atualizarTabela(vendedor: Vendedor) {
        var cursor: Cursor? = null
        try {

            val sql = "SELECT * FROM tb_vendedores WHERE codigo = ?"

            cursor = read.rawQuery(sql, arrayOf(vendedor.codigo))

            val idx_data_alteracao = cursor.getColumnIndex("data_alteracao")

            cursor.moveToFirst()

            if (cursor.count > 0) {

                val data_alteracao = cursor.getString(idx_data_alteracao)

                if (data_alteracao < vendedor.data_alteracao) {

                    atualizar(vendedor)

                }

            } else {

                salvar(vendedor)
            }

        } catch (e: Exception) {

            Log.i("STATUSAPP VENDEDOR", "Erro - " + e.message)
            e.printStackTrace()

        } finally {
            cursor?.close()
        }
    }

    /**
     * Returns the estados text of the region linked by the vendedor's cod_regiao. It returns ""
     * when codigo is empty, when no vendedor has that codigo, when cod_regiao is empty or NULL, or
     * when the query fails. A NULL cod_regiao is excluded because NULL != '' is not true in SQL.
     */
    fun listaEstado(codigo: String): String {

        var estados: String = ""

        var cursor: Cursor? = null
        try {

            if(codigo != "") {

                // The LEFT JOIN yields a NULL estados when no tb_regiao row matches. Assigning
                // that to the non-null estados throws, which is caught and leaves the empty string.
                var sql = "SELECT r.estados FROM tb_vendedores as v LEFT JOIN tb_regiao as r ON (r.codigo == v.cod_regiao)" +
                        "WHERE v.codigo = ? AND v.cod_regiao != '';"

                cursor = read.rawQuery(sql, arrayOf(codigo))

                val idx_estados = cursor.getColumnIndex("estados")

                cursor.moveToFirst()

                if (cursor.count > 0){

                    // Only the first row is read, so several matching rows yield just one estados
                    // value.
                    estados = cursor.getString(idx_estados)

                }

            }

        } catch (e: Exception) {
            Log.i("STATUSAPP VENDEDOR", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return estados
    }

    /**
     * Removes every row with DELETE rather than dropping the table, so the schema stays in place
     * and later inserts still work. Returns true when execSQL does not throw.
     */
    override fun dropTabela(): Boolean {

        val sql = "DELETE FROM tb_vendedores"

        return try{

            write.execSQL(sql);
            Log.i("STATUSAPP", "DROP VENDEDORES SUCESSO")
            true

        } catch (e: Exception) {

            e.printStackTrace();
            Log.i("STATUSAPP", "DROP VENDEDORES : ${e.message}")
            false

        }

    }


}
