/*
 * Persists the app's registration record in the tb_registro table and reads it back. salvar stores
 * the record with db_name suffixed by the CNPJ and with data_registro set to today plus dias days.
 * atualizar renews only data_registro for the row with the record's id, and listar returns the
 * first stored row or null. Both write methods log any exception and return false instead of
 * throwing.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import br.com.galnoro.pedidosonline_ca.model.Registro

import java.time.LocalDate

class RegistroDAO(context: Context) : IRegistroDAO{

    private val write : SQLiteDatabase = DBHelper(context).writableDatabase
    private val read : SQLiteDatabase = DBHelper(context).readableDatabase

    override fun salvar(registro: Registro): Boolean {

        val cnpj            = registro.cnpj
        val razaoSocial     = registro.razaoSocial
        val nomeFantasia    = registro.nomeFantasia
        val codRegistro     = registro.registro
        val token           = registro.token
        val dias            = registro.dias
        val ativo           = registro.ativo
        // The stored name joins dbName and cnpj with an underscore: dbName "base" and cnpj "123"
        // give "base_123".
        val dbName          = registro.dbName + "_" + registro.cnpj
        // LocalDate.now() uses the device's default time zone, and toString yields ISO yyyy-MM-dd
        // text. With dias = 30, the stored date is 30 days after the day the call runs; a negative
        // dias gives a past date.
        val dataRegistro    = LocalDate.now().plusDays(dias.toLong()).toString()

        val sql = "INSERT INTO tb_registro(" +
                    "cnpj, " +
                    "razao_social, " +
                    "nome_fantasia, " +
                    "registro, " +
                    "token, " +
                    "dias, " +
                    "ativo, " +
                    "db_name, " +
                    "data_registro " +
                    ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ? );"

        return try {
            write.execSQL(sql, arrayOf<Any?>(
                cnpj,
                razaoSocial,
                nomeFantasia,
                codRegistro,
                token,
                dias,
                ativo,
                dbName,
                dataRegistro
            ))
            true
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            Log.i("STATUSAPP REGISTRO", e.message.toString())
            false
        }

    }

    /**
     * Only data_registro is written, recomputed from the call day plus dias, so each call moves
     * the date relative to when it runs. The row is chosen by the record's id, and its other
     * columns keep their stored values.
     */
    override fun atualizar(registro: Registro): Boolean {

        val idRegistro      = registro.id
        val cnpj            = registro.cnpj
        val razaoSocial     = registro.razaoSocial
        val nomeFantasia    = registro.nomeFantasia
        val codRegistro     = registro.registro
        val token           = registro.token
        val dias            = registro.dias
        val ativo           = registro.ativo
        val dbName          = registro.dbName + "_" + registro.cnpj
        val dataRegistro    = LocalDate.now().plusDays(dias.toLong()).toString()

        val sql         = "UPDATE tb_registro SET data_registro = '$dataRegistro'" +
                            " WHERE id = $idRegistro"

        // A failure gives false after logging, and no exception reaches the caller. execSQL
        // reports no row count, so an id without a row also returns true.
        return try {
            write.execSQL(sql)
            true
        }catch (e: java.lang.Exception){
            Log.i("STATUSAPP REGISTRO", "Erro ao atualizar registro " + e.message)
            false
        }

    }

    /**
     * Reads at most one record: with several rows, only the first one the query returns is used,
     * and an empty table or any error leaves the result null.
     */
    override fun listar(): Registro? {

        var registro: Registro? = null

        try {

            // The ten columns are listed by name, so the Registro fields come from exactly these
            // columns whatever the table's column order.
            val sql     =   "SELECT id, " +
                            "cnpj, " +
                            "razao_social, " +
                            "nome_fantasia, " +
                            "token, " +
                            "ativo, " +
                            "registro, " +
                            "dias, " +
                            "db_name, " +
                            "data_registro " +
                            "FROM tb_registro;"

            val cursor: Cursor = read.rawQuery(sql, null)

            val indiceId                = cursor.getColumnIndex("id")
            val indiceCnpj              = cursor.getColumnIndex("cnpj")
            val indiceRazaoSocial       = cursor.getColumnIndex("razao_social")
            val indiceNomeFantasia      = cursor.getColumnIndex("nome_fantasia")
            val indiceToken             = cursor.getColumnIndex("token")
            val indiceAtivo             = cursor.getColumnIndex("ativo")
            val indiceRegistro          = cursor.getColumnIndex("registro")
            val indiceDias              = cursor.getColumnIndex("dias")
            val indiceDbName            = cursor.getColumnIndex("db_name")
            val indiceDataRegistro      = cursor.getColumnIndex("data_registro")

            cursor.moveToFirst()

            if (cursor.count > 0){

                val id                  = cursor.getInt(indiceId)
                val itemCnpj            = cursor.getString(indiceCnpj)
                val itemRazaoSocial     = cursor.getString(indiceRazaoSocial)
                val itemNomeFantasia    = cursor.getString(indiceNomeFantasia)
                val itemToken           = cursor.getString(indiceToken)
                // ativo is read as text and dias as an integer, and the values are passed to
                // Registro in the same order as the SELECT list.
                val itemAtivo           = cursor.getString(indiceAtivo)
                val itemRegistro        = cursor.getString(indiceRegistro)
                val itemDias            = cursor.getInt(indiceDias)
                val itemDbName          = cursor.getString(indiceDbName)
                // db_name comes back as stored, already carrying the underscore and CNPJ suffix
                // added by salvar.
                val itemDataRegistro    = cursor.getString(indiceDataRegistro)

                registro = Registro(
                    id,
                    itemCnpj,
                    itemRazaoSocial,
                    itemNomeFantasia,
                    itemToken,
                    itemAtivo,
                    itemRegistro,
                    itemDias,
                    itemDbName,
                    itemDataRegistro
                )
            }
        }catch (e: Exception){
            Log.i("STATUSAPP REGISTRO", "Erro - " + e.message)
            e.printStackTrace()
        }
        return registro
    }
}
