/*
 * Stores and reads company records in the local SQLite table tb_empresa, where each Empresa field
 * maps to a column of the same name. salvar inserts a row, atualizar rewrites the row whose
 * cnpj_cpf matches, and listar turns query results back into Empresa objects. atualizarTabela ties
 * these together for syncing: it looks up the stored row by cnpj_cpf, calls salvar when no row
 * exists, and calls atualizar when the incoming data_alteracao string sorts after the stored one.
 * Writes use the write handle and lookups use the read handle. Each method wraps its database work
 * in try/catch and logs any failure.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import br.com.galnoro.pedidosonline_ca.model.Empresa

import java.util.ArrayList

class EmpresaDAO(context: Context) : IEmpresaDAO {
    /**
     * Each handle builds its own DBHelper from the given context. Inserts and updates below go
     * through write, and queries go through read. This class never closes either handle.
     */
    private val write= DBHelper(context).writableDatabase
    private val read: SQLiteDatabase = DBHelper(context).readableDatabase

    override fun salvar(empresa: Empresa): Boolean {

        val id = empresa.id
        val cnpj_cpf = empresa.cnpj_cpf
        // Names are upper-cased on both insert and update, so listar's ORDER BY nome_razao sorts
        // them without case differences. It also means the value read back is the upper-cased
        // form: "Loja Azul" is stored as "LOJA AZUL".
        val nome_razao = empresa.nome_razao.uppercase()
        val apelido_fantasia = empresa.apelido_fantasia
        val inscr_estadual = empresa.inscr_estadual
        val inscr_municipal = empresa.inscr_municipal
        val rg = empresa.rg
        val cep = empresa.cep
        val endereco = empresa.endereco
        val numero = empresa.numero
        val bairro = empresa.bairro
        val cidade = empresa.cidade
        val estado = empresa.estado
        val complemento = empresa.complemento
        val telefone = empresa.telefone
        val celular = empresa.celular
        val email = empresa.email
        val logo = empresa.logo
        val status_update = empresa.status_update
        val data_alteracao = empresa.data_alteracao
        val signature = empresa.signature
        val accountant = empresa.accountant
        // The id column is not in this list, so the stored id is left to the table definition and
        // empresa.id plays no part in the insert.
        val sql = ("INSERT INTO tb_empresa(" +
                "cnpj_cpf," +
                "nome_razao," +
                "apelido_fantasia," +
                "inscr_estadual," +
                "inscr_municipal," +
                "rg," +
                "cep," +
                "endereco," +
                "numero," +
                "bairro," +
                "cidade," +
                "estado," +
                "complemento," +
                "telefone," +
                "celular," +
                "email," +
                "logo," +
                "status_update, " +
                "data_alteracao," +
                "signature," +
                "accountant " +
                ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);")
        // Values are bound in the same order as the column list above
        val args = arrayOf<Any?>(
            cnpj_cpf,
            nome_razao,
            apelido_fantasia,
            inscr_estadual,
            inscr_municipal,
            rg,
            cep,
            endereco,
            numero,
            bairro,
            cidade,
            estado,
            complemento,
            telefone,
            celular,
            email,
            logo,
            status_update,
            data_alteracao,
            signature,
            accountant
        )
        // execSQL throws on any SQLite error, such as a constraint violation. The exception is
        // printed, logged and turned into false, so a caller like atualizarTabela is not
        // interrupted.
        try{
            write.execSQL(sql, args)
            return true
        }catch (e: Exception) {
            e.printStackTrace()
            Log.i("STATUSAPP EMPRESA", e.message.toString())
            return false
        }
    }

    override fun atualizar(empresa: Empresa): Boolean {
        val id = empresa.id
        val cnpj_cpf = empresa.cnpj_cpf
        val nome_razao = empresa.nome_razao.uppercase()
        val apelido_fantasia = empresa.apelido_fantasia
        val inscr_estadual = empresa.inscr_estadual
        val inscr_municipal = empresa.inscr_municipal
        val rg = empresa.rg
        val cep = empresa.cep
        val endereco = empresa.endereco
        val numero = empresa.numero
        val bairro = empresa.bairro
        val cidade = empresa.cidade
        val estado = empresa.estado
        val complemento = empresa.complemento
        val telefone = empresa.telefone
        val celular = empresa.celular
        val email = empresa.email
        val logo = empresa.logo
        val status_update = empresa.status_update
        val data_alteracao = empresa.data_alteracao
        val signature = empresa.signature
        val accountant = empresa.accountant
        // Rows are matched on cnpj_cpf, not id. A company's document number therefore cannot be
        // changed through this method, because a new number finds no row to update.
        val sql=("UPDATE tb_empresa SET "+
                "cnpj_cpf = ?,"+
                "nome_razao = ?,"+
                "apelido_fantasia = ?,"+
                "inscr_estadual = ?,"+
                "inscr_municipal = ?, "+
                "rg = ?,"+
                "cep = ?,"+
                "endereco = ?,"+
                "numero = ?,"+
                "bairro = ?,"+
                "cidade = ?,"+
                "estado = ?,"+
                "complemento = ?,"+
                "telefone = ?,"+
                "celular = ?, "+
                "email = ?, "+
                "logo = ?, "+
                "status_update = ?, "+
                "data_alteracao = ?,"+
                "signature = ?, "+
                "accountant = ?"+
                " WHERE cnpj_cpf = ?;")
        // The array has 22 entries: the 21 SET values in column order, then cnpj_cpf again for the
        // WHERE clause. The key column is rewritten with its own value, and every row sharing that
        // cnpj_cpf is updated.
        val args = arrayOf<Any?>(
            cnpj_cpf,
            nome_razao,
            apelido_fantasia,
            inscr_estadual,
            inscr_municipal,
            rg,
            cep,
            endereco,
            numero,
            bairro,
            cidade,
            estado,
            complemento,
            telefone,
            celular,
            email,
            logo,
            status_update,
            data_alteracao,
            signature,
            accountant,
            cnpj_cpf
        )

        // A WHERE that matches no row is not an SQL error, so this still returns true when nothing
        // was changed.
        try {
            write.execSQL(sql, args)
            return true
        }catch (e: Exception) {
            e.printStackTrace()
            Log.i("STATUSAPP EMPRESA", e.message.toString())
            return false
        }


    }

    /**
     * Chooses one of three queries. An empty cnpj returns every row ordered by nome_razao, and a
     * non-empty cnpj returns the rows with that cnpj_cpf. A true data_alteracao returns at most
     * one row, the one with the greatest data_alteracao. Errors are logged and the rows collected
     * so far are returned, so an empty list means either no rows or a failure.
     */
    override fun listar(cnpj: String, data_alteracao: Boolean): List<Empresa> {
        val empresas: MutableList<Empresa> = ArrayList()

        var cursor: Cursor? = null
        try {
            var sql = "SELECT * FROM tb_empresa ORDER BY nome_razao;"
            var args: Array<String>? = null
            if (cnpj != "") {
                sql = "SELECT * FROM tb_empresa WHERE cnpj_cpf = ?;"
                args = arrayOf(cnpj)
            }
            // This check runs after the cnpj one and replaces both sql and args, so the flag wins.
            // For example, listar("123", true) returns the newest row of the whole table, not the
            // row for "123". LIMIT 0,1 means offset 0, count 1.
            if (data_alteracao) {
                sql = "SELECT * FROM tb_empresa ORDER BY data_alteracao DESC LIMIT 0,1;"
                args = null
            }

            cursor = read.rawQuery(sql, args)

            // Column positions are looked up once by name, so the loop does not depend on the
            // column order that SELECT * produces.
            val indiceId = cursor.getColumnIndex("id")
            val indiceCnpj = cursor.getColumnIndex("cnpj_cpf")
            val indiceNome = cursor.getColumnIndex("nome_razao")
            val indiceApelido = cursor.getColumnIndex("apelido_fantasia")
            val indiceInscrEstadual = cursor.getColumnIndex("inscr_estadual")
            val indiceInscrMunicipal = cursor.getColumnIndex("inscr_municipal")
            val indiceRg = cursor.getColumnIndex("rg")
            val indiceCep = cursor.getColumnIndex("cep")
            val indiceEndereco = cursor.getColumnIndex("endereco")
            val indiceNumero = cursor.getColumnIndex("numero")
            val indiceBairro = cursor.getColumnIndex("bairro")
            val indiceCidade = cursor.getColumnIndex("cidade")
            val indiceEstado = cursor.getColumnIndex("estado")
            val indiceComplemento = cursor.getColumnIndex("complemento")
            val indiceTelefone = cursor.getColumnIndex("telefone")
            val indiceCelular = cursor.getColumnIndex("celular")
            val indiceEmail = cursor.getColumnIndex("email")
            val indiceLogo = cursor.getColumnIndex("logo")
            val indiceStatusUpdate = cursor.getColumnIndex("status_update")
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            val indiceSignature = cursor.getColumnIndex("signature")
            val indiceAccountant = cursor.getColumnIndex("accountant")

            // On an empty result moveToFirst fails and count is 0, so the loop is skipped and an
            // empty list is returned. The do/while shape reads the row moveToFirst landed on
            // before moveToNext advances.
            cursor.moveToFirst()

            if (cursor.count > 0) {
                do {
                    val id = cursor.getInt(indiceId)
                    val cnpj_cpf = cursor.getString(indiceCnpj)
                    val nome_razao = cursor.getString(indiceNome)
                    val apelido_fantasia = cursor.getString(indiceApelido)
                    val inscr_estadual = cursor.getString(indiceInscrEstadual)
                    val inscr_municipal = cursor.getString(indiceInscrMunicipal)
                    val rg = cursor.getString(indiceRg)
                    val cep = cursor.getString(indiceCep)
                    val endereco = cursor.getString(indiceEndereco)
                    val numero = cursor.getString(indiceNumero)
                    val bairro = cursor.getString(indiceBairro)
                    val cidade = cursor.getString(indiceCidade)
                    val estado = cursor.getString(indiceEstado)
                    val complemento = cursor.getString(indiceComplemento)
                    val telefone = cursor.getString(indiceTelefone)
                    val celular = cursor.getString(indiceCelular)
                    val email = cursor.getString(indiceEmail)
                    val logo = cursor.getString(indiceLogo)
                    val status_update = cursor.getString(indiceStatusUpdate)
                    val data_alteracao = cursor.getString(indiceDataAlteracao)
                    val signature = cursor.getString(indiceSignature)
                    // accountant is read as an integer like id, while every other column is read
                    // as text.
                    val accountant = cursor.getInt(indiceAccountant)


                    val empresa = Empresa(
                        id,
                        cnpj_cpf,
                        nome_razao,
                        apelido_fantasia,
                        inscr_estadual,
                        inscr_municipal,
                        rg,
                        cep,
                        endereco,
                        numero,
                        bairro,
                        cidade,
                        estado,
                        complemento,
                        telefone,
                        celular,
                        email,
                        logo,
                        status_update,
                        data_alteracao,
                        signature,
                        accountant
                    )
                    empresas.add(empresa)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Log.i("STATUSAPP EMPRESA", "Erro - " + e.message + " " + empresas)
            e.printStackTrace()
        } finally {
            // Closing in finally releases the cursor on both the normal path and the error path.
            // The null check covers a failure inside rawQuery itself.
            cursor?.close()
        }


        return empresas
    }

    /**
     * Upserts one company by cnpj_cpf during syncing. It inserts when no local row exists, updates
     * when the incoming record is newer, and leaves the row alone when the incoming record is
     * equal or older. The Boolean results of salvar and atualizar are ignored, so a failed write
     * shows only in the log.
     */
    override fun atualizarTabela(empresa: Empresa) {

        val sql = "SELECT * FROM tb_empresa WHERE cnpj_cpf = ?"

        var cursor: Cursor? = null
        try {
            cursor = read.rawQuery(sql, arrayOf(empresa.cnpj_cpf))
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            cursor.moveToFirst()
            if (cursor.count > 0) {
                // compareTo compares the strings character by character and does not parse dates.
                // A stored "09" against an incoming "10" gives a negative result and triggers
                // atualizar, but a stored "9" against "10" gives a positive one and nothing is
                // written. Identical strings give 0, so the same record arriving again is skipped.
                val data_last_update = cursor.getString(indiceDataAlteracao)
                // Only overwrite the local row when the incoming record is newer
                if (data_last_update.compareTo(empresa.data_alteracao) < 0) {
                    atualizar(empresa)
                }
            }else {
                salvar(empresa)

            }
        }catch (e: Exception) {
            Log.i("STATUSAPP EMPRESA", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }


}
