/*
 * Stores users in the local table tb_usuarios, with password, seller code and change date, and
 * merges incoming records by codigo. atualizarTabela looks up the stored row and either inserts
 * the record through salvar or, when the incoming data_alteracao sorts later, overwrites it
 * through atualizar. listar finds users by the usuario column rather than by codigo, or returns
 * the most recently changed one. dropTabela empties the table, and any atualizarTabela calls that
 * follow on the empty table each become an insert.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.Usuario

class UsuarioDAO(context: Context) : IUsuarioDAO {

    private val write: SQLiteDatabase

    private val read: SQLiteDatabase

    init {

        write = DBHelper(context).writableDatabase
        read = DBHelper(context).readableDatabase

    }

    override fun salvar(usuario: Usuario): Boolean {

        val codigo = usuario.codigo
        val nome = usuario.usuario
        val senha = usuario.senha
        val cod_vendedor = usuario.cod_vendedor
        val data_alteracao = usuario.data_alteracao
        val signature = usuario.signature
        val accountant = usuario.accountant

        val sql = "INSERT INTO tb_usuarios" +
                "(codigo, usuario, senha, cod_vendedor, data_alteracao, signature, accountant ) " +
                "VALUES(?, ?, ?, ?, ?, ?, ?);"

        try {

            // The values follow the column list order. A true result only means execSQL raised
            // nothing.
            write.execSQL(sql, arrayOf<Any?>(codigo, nome, senha, cod_vendedor, data_alteracao, signature, accountant))
            return true

        } catch (e: Exception) {

            e.printStackTrace()
            Log.i("STATUSAPP USUARIO", e.message.toString())
            return false

        }

    }

    override fun atualizar(usuario: Usuario): Boolean {

        val codigo = usuario.codigo
        val nome = usuario.usuario
        val senha = usuario.senha
        val cod_vendedor = usuario.cod_vendedor
        val data_alteracao = usuario.data_alteracao
        val signature = usuario.signature
        val accountant = usuario.accountant

        val sql = "UPDATE tb_usuarios SET " +
                "usuario = ?, " +
                "senha = ?, " +
                "cod_vendedor = ?, " +
                "data_alteracao = ?, " +
                "signature = ?, " +
                "accountant = ? " +
                "WHERE codigo = ?;"

        try {

            // Unlike the other columns, codigo appears only in WHERE and is passed as the last
            // argument, so the order here must match the placeholders above. An UPDATE that
            // matches no row still returns true.
            write.execSQL(sql, arrayOf<Any?>(nome, senha, cod_vendedor, data_alteracao, signature, accountant, codigo))
            return true

        } catch (e: Exception) {

            e.printStackTrace()
            Log.i("STATUSAPP PRODUTO", e.message.toString())
            return false

        }

    }

    override fun listar(nome: String, data_alteracao: Boolean): List<Usuario> {

        val usuarios = mutableListOf<Usuario>()

        var cursor: Cursor? = null
        try {

            var sql = "SELECT * FROM tb_usuarios;"
            var selectionArgs: Array<String>? = null

            // A non-empty nome is an exact match on the usuario column. An empty string returns
            // every user.
            if (nome != "") {
                sql = "SELECT * FROM tb_usuarios WHERE usuario = ?;"
                selectionArgs = arrayOf(nome)
            }
            // This is checked second, so it replaces a name filter. For example, listar("x", true)
            // yields only the row with the greatest data_alteracao.
            if (data_alteracao) {
                sql = "SELECT * FROM tb_usuarios ORDER BY data_alteracao DESC LIMIT 0,1;"
                selectionArgs = null
            }

            cursor = read.rawQuery(sql, selectionArgs)

            val indiceCodigo = cursor.getColumnIndex("codigo")
            val indiceUsuario = cursor.getColumnIndex("usuario")
            val indiceSenha = cursor.getColumnIndex("senha")
            val indiceCodVendedor = cursor.getColumnIndex("cod_vendedor")
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            val indiceSignature = cursor.getColumnIndex("signature")
            val indiceAccountant = cursor.getColumnIndex("accountant")

            cursor.moveToFirst()

            // moveToFirst fails on an empty result and count is 0, so no row is read.
            if(cursor.count > 0){

                do {

                    val codigo = cursor.getString(indiceCodigo)
                    val nomeUsuario = cursor.getString(indiceUsuario)
                    val senha = cursor.getString(indiceSenha)
                    val codVendedor = cursor.getString(indiceCodVendedor)
                    val dataAlteracao = cursor.getString(indiceDataAlteracao)
                    val signature = cursor.getString(indiceSignature)
                    val accountant =  cursor.getInt(indiceAccountant)

                    val usuario = Usuario(codigo, nomeUsuario, senha, codVendedor, dataAlteracao, signature, accountant)

                    usuarios.add(usuario)

                } while (cursor.moveToNext())

            }

        } catch (e: Exception) {
            // On error, the users already read are still returned.
            Log.i("STATUSAPP USUARIO", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return usuarios

    }

    override fun atualizarTabela(usuario: Usuario) {

        var cursor: Cursor? = null
        try {

            val sql = "SELECT * FROM tb_usuarios WHERE codigo = ?"
            cursor = read.rawQuery(sql, arrayOf(usuario.codigo))
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")

            cursor.moveToFirst()

            if (cursor.count > 0) {

                // This is a text comparison. The stored row is replaced only when its
                // data_alteracao sorts strictly before the incoming value; otherwise nothing is
                // written.
                if (cursor.getString(indiceDataAlteracao).compareTo(usuario.data_alteracao) < 0)
                    this.atualizar(usuario)

            } else {

                this.salvar(usuario)

            }

        } catch (e: Exception) {

            Log.i("STATUSAPP PRODUTO", "Erro - " + e.message)
            e.printStackTrace()

        } finally {
            cursor?.close()
        }

    }

    override fun dropTabela() : Boolean {

        try {

            // DELETE without a WHERE clause removes every row but keeps the table and its schema,
            // so later inserts need no table creation.
            write.execSQL("DELETE FROM tb_usuarios")
            return true

        } catch (e: Exception) {

            e.printStackTrace()
            Log.i("STATUSAPP", "DROP USUARIOS : " + e.message)
            return false

        }

    }

}
