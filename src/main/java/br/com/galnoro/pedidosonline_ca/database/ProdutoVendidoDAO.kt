/*
 * Stores the items of each sale in the tb_produtos_vendidos table of the local SQLite database and
 * reads them back as ProdutoVendido objects, keyed by the pair cod_venda and cod_produto. salvar
 * inserts an item and atualizar rewrites one; both upper-case descricao and turn any exception
 * into a logged false. listar picks one of several SELECTs depending on which arguments are blank.
 * atualizarTabela merges an incoming item by reading the stored row's data_alteracao and then
 * calling atualizar or salvar, and deletarProdutosVendidos clears every item of one sale.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import br.com.galnoro.pedidosonline_ca.model.ProdutoVendido

import java.util.Locale

class ProdutoVendidoDAO(context: Context) : IProdutoVendidoDAO {

    /**
     * Each handle comes from its own DBHelper instance; both are obtained once, at construction,
     * and reused by every method.
     */
    private val write : SQLiteDatabase = DBHelper(context).writableDatabase
    private val read : SQLiteDatabase = DBHelper(context).readableDatabase

    override fun salvar(produtoVendido: ProdutoVendido): Boolean {

        val cod_venda       = produtoVendido.cod_venda
        val cod_produto     = produtoVendido.cod_produto
        val descricao       = produtoVendido.descricao.uppercase(Locale.ROOT)
        val quantidade      = produtoVendido.quantidade
        val valor_unitario  = produtoVendido.valor_unitario
        val valor_total     = produtoVendido.valor_total
        val status          = produtoVendido.status
        val data_alteracao  = produtoVendido.data_alteracao
        val signature       = produtoVendido.signature
        val accountant      = produtoVendido.accountant

        // The ten placeholders are bound in column order by the array below. codigo is not among
        // them, so its value is whatever the table assigns.
        val sql = "INSERT INTO tb_produtos_vendidos(" +
                    "cod_venda, " +
                    "cod_produto, " +
                    "descricao, " +
                    "quantidade, " +
                    "valor_unitario, " +
                    "valor_total, " +
                    "status, " +
                    "data_alteracao, " +
                    "signature, " +
                    "accountant ) " +
                    "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"

        return try {
            write.execSQL(sql, arrayOf<Any?>(
                cod_venda,
                cod_produto,
                descricao,
                quantidade,
                valor_unitario,
                valor_total,
                status,
                data_alteracao,
                signature,
                accountant
            ))
            true

        }catch (e: java.lang.Exception){
            // Any failure, such as a constraint violation, is printed, logged and reported only
            // through the false return; the exception never reaches the caller.
            e.printStackTrace()
            Log.i("STATUSAPP PVENDIDO", e.message.toString())

            false
        }
    }

    override fun atualizar(produtoVendido: ProdutoVendido): Boolean {

        val cod_venda      = produtoVendido.cod_venda
        val cod_produto    = produtoVendido.cod_produto
        val descricao      = produtoVendido.descricao.uppercase(Locale.ROOT)
        val quantidade     = produtoVendido.quantidade
        val valor_unitario = produtoVendido.valor_unitario
        val valor_total    = produtoVendido.valor_total
        val status         = produtoVendido.status
        val data_alteracao = produtoVendido.data_alteracao
        val signature      = produtoVendido.signature
        val accountant     = produtoVendido.accountant

        // cod_venda and cod_produto appear both in SET and in WHERE with the same values, so the
        // key columns are rewritten to themselves and an item cannot be moved to another sale or
        // product this way.
        val sql =   "UPDATE tb_produtos_vendidos SET " +
                    "cod_venda = ?, " +
                    "cod_produto = ?, " +
                    "descricao = ?, " +
                    "quantidade = ?, " +
                    "valor_unitario = ?, " +
                    "valor_total = ?, " +
                    "status = ?, " +
                    "data_alteracao = ?, " +
                    "signature = ?, " +
                    "accountant = ? " +
                    "WHERE cod_venda = ? AND cod_produto = ?;"

        // execSQL reports no row count, so true means only that the statement ran: an item with no
        // matching row leaves the table unchanged and still returns true.
        return try {
            write.execSQL(sql, arrayOf<Any?>(
                cod_venda,
                cod_produto,
                descricao,
                quantidade,
                valor_unitario,
                valor_total,
                status,
                data_alteracao,
                signature,
                accountant,
                cod_venda,
                cod_produto
            ))
            true
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            Log.i("STATUSAPP PVENDIDO", e.message.toString())
            false
        }
    }

    /**
     * Empty strings mean "not given". Both codes with a blank status select one item; cod_venda
     * alone selects a sale's items; cod_venda with status filters those items by status. Any other
     * mix, for example cod_produto without cod_venda, falls back to every row ordered by codigo.
     */
    override fun listar(
        cod_produto: String,
        cod_venda: String,
        status: String,
        data_alteracao: Boolean
    ): List<ProdutoVendido> {

        val produtosVendidos = mutableListOf<ProdutoVendido>()

        var cursor: Cursor? = null
        try {

            var sql = "SELECT * FROM tb_produtos_vendidos ORDER BY codigo;"
            var args: Array<String>? = null

                if (cod_venda != "" && cod_produto != "" && status == ""){
                    sql = "SELECT * FROM tb_produtos_vendidos WHERE cod_venda = ? AND cod_produto = ?;"
                    args = arrayOf(cod_venda, cod_produto)
                }
                if (cod_venda != "" && cod_produto == "" && status == ""){
                    sql = "SELECT * FROM tb_produtos_vendidos WHERE cod_venda = ?;"
                    args = arrayOf(cod_venda)
                }
                if (cod_venda != "" && cod_produto == "" && status != ""){
                    sql = "SELECT * FROM tb_produtos_vendidos WHERE cod_venda = ? AND status = ?;"
                    args = arrayOf(cod_venda, status)
                }
                // This check runs last, so a true flag overrides every filter above. LIMIT 0,1
                // means offset 0, count 1, so the list holds at most the row with the highest
                // data_alteracao.
                if (data_alteracao){
                    sql = "SELECT * FROM tb_produtos_vendidos ORDER BY data_alteracao DESC LIMIT 0,1;"
                    args = null
                }

            cursor = read.rawQuery(sql, args)

            val indiceCodigo         = cursor.getColumnIndex("codigo")
            val indiceCodVenda       = cursor.getColumnIndex("cod_venda")
            val indiceCodProduto     = cursor.getColumnIndex("cod_produto")
            val indiceDescricao      = cursor.getColumnIndex("descricao")
            val indiceQuantidade     = cursor.getColumnIndex("quantidade")
            val indiceValoUnitario   = cursor.getColumnIndex("valor_unitario")
            val indiceValorTotal     = cursor.getColumnIndex("valor_total")
            val indiceStatus         = cursor.getColumnIndex("status")
            val indiceDataAlteracao  = cursor.getColumnIndex("data_alteracao")
            val indiceSignature      = cursor.getColumnIndex("signature")
            val indiceAccountant     = cursor.getColumnIndex("accountant")

            // moveToFirst comes before the count check so that the do-while reads the first row
            // before advancing; with zero rows the loop is skipped and an empty list is returned.
            cursor.moveToFirst()

            if (cursor.count > 0){

                do {
                    val codigo          = cursor.getInt(indiceCodigo)
                    val itemCodVenda   = cursor.getString(indiceCodVenda)
                    val itemCodProduto  = cursor.getString(indiceCodProduto)
                    val itemDescricao  = cursor.getString(indiceDescricao)
                    val itemQuantidade  = cursor.getDouble(indiceQuantidade)
                    val itemValorUnitario   = cursor.getDouble(indiceValoUnitario)
                    val itemValorTotal  = cursor.getDouble(indiceValorTotal)
                    val itemStatus  = cursor.getString(indiceStatus)
                    val itemDataAlteracao  = cursor.getString(indiceDataAlteracao)
                    val itemSignature  = cursor.getString(indiceSignature)
                    val itemAccountant  = cursor.getInt(indiceAccountant)

                    val produtoVendido = ProdutoVendido(
                        codigo,
                        itemCodVenda,
                        itemCodProduto,
                        itemDescricao,
                        itemQuantidade,
                        itemValorUnitario,
                        itemValorTotal,
                        itemStatus,
                        itemDataAlteracao,
                        itemSignature,
                        itemAccountant
                    )
                    produtosVendidos.add(produtoVendido)
                }while (cursor.moveToNext())
            }
        }catch (e: Exception){
            // On a query or read error the items collected so far are still returned, so the
            // caller sees only a shorter list.
            Log.i("STATUSAPP PVENDIDO", "Erro - " + e.message)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return produtosVendidos
    }

    /**
     * Inserts the item when no row has its cod_venda and cod_produto. When a row exists, it is
     * overwritten only if the stored data_alteracao is smaller, so equal or newer stored data is
     * kept. The results of salvar and atualizar are ignored here.
     */
    override fun atualizarTabela(produtoVendido: ProdutoVendido) {

        var cursor: Cursor? = null
        try {

            val sql = "SELECT * FROM tb_produtos_vendidos WHERE cod_venda = ? AND cod_produto = ?"

            cursor = read.rawQuery(sql, arrayOf(produtoVendido.cod_venda, produtoVendido.cod_produto))
            val indiceDataAlteracao  = cursor.getColumnIndex("data_alteracao")

            cursor.moveToFirst()

            if (cursor.count > 0){
                // This is Kotlin's String compareTo, applied character by character: a stored "A1"
                // against an incoming "A2" triggers the update, while "A2" against "A1" or "A2"
                // does not. With several matching rows, only the first row's value is checked.
                if (cursor.getString(indiceDataAlteracao) < produtoVendido.data_alteracao){
                    atualizar(produtoVendido)
                }
            }else{
                salvar(produtoVendido)
            }
        }catch (e: Exception){
            Log.i("STATUSAPP PVENDIDO", "Erro - " + e.message)
            e.printStackTrace()

        } finally {
            cursor?.close()
        }

    }

    /**
     * Removes every item of one sale in a single statement. A cod_venda with no items changes
     * nothing, and errors are only printed and logged because nothing is returned.
     */
    override fun deletarProdutosVendidos(cod_venda: String) {

        val sql = "DELETE FROM tb_produtos_vendidos WHERE cod_venda = ?"

        try{
            write.execSQL(sql, arrayOf<Any?>(cod_venda))

        }catch (e: Exception){
            e.printStackTrace()
            Log.i("STATUSAPP PRODUTO", e.message.toString())
        }
    }
}
