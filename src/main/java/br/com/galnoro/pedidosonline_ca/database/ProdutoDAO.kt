/*
 * Reads and writes tb_produtos rows in SQLite through DBHelper. salvar and atualizar bind a
 * Produto's fields to parameterized INSERT and UPDATE statements; the description is upper-cased,
 * and they log and return false when execSQL throws. listar builds a single SELECT from its
 * filters, limits it to the seller's families when the seller has any, and maps each cursor row
 * back to a Produto. atualizarTabela looks the product code up first and then calls either
 * atualizar or salvar.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.Cursor
import android.util.Log

import br.com.galnoro.pedidosonline_ca.model.Produto

class ProdutoDAO (context: Context) : IProdutoDAO {

    /**
     * Two DBHelper instances supply the handles: inserts and updates use write, and queries use
     * read.
     */
    private val write = DBHelper(context).writableDatabase
    private val read = DBHelper(context).readableDatabase
    /**
     * Used only by listar, to fetch the seller whose familias string limits the search.
     */
    private val vendedorDAO = VendedorDAO(context)

    override fun salvar(produto: Produto): Boolean {

        val codigo = produto.codigo
        val ean = produto.ean
        // The description is stored upper-cased, so "caneta azul" is saved as "CANETA AZUL".
        val descricao = produto.descricao.uppercase()
        val un_medida = produto.un_medida
        val valor_unitario = produto.valor_unitario
        val cod_familia = produto.cod_familia
        val data_alteracao = produto.data_alteracao
        val inativo = produto.inativo
        val signature = produto.signature
        val accountant = produto.accountant

        // The column list and the argument array must stay in the same order: ten columns, ten
        // placeholders, ten values.
        val sql = "INSERT INTO tb_produtos(codigo, ean, descricao, un_medida, valor_unitario, cod_familia, data_alteracao, inativo, signature, accountant " +
                ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"
        try {
            write.execSQL(sql, arrayOf<Any?>(codigo, ean, descricao, un_medida, valor_unitario,
                cod_familia, data_alteracao, inativo, signature, accountant))
        } catch (e: Exception){
            e.printStackTrace()
            Log.i("STATUSAPP PRODUTO", "${e.message}")
            return false
        }

        return true
    }

    override fun atualizar(produto: Produto): Boolean {

        val codigo = produto.codigo
        val ean = produto.ean
        val descricao = produto.descricao.uppercase()
        val un_medida = produto.un_medida
        val valor_unitario = produto.valor_unitario
        val cod_familia = produto.cod_familia
        val data_alteracao = produto.data_alteracao
        val inativo = produto.inativo
        val signature = produto.signature
        val accountant = produto.accountant

        // codigo is the key, so it is bound last to match WHERE codigo = ?; a code with no row
        // updates nothing and still returns true.
        val sql = "UPDATE tb_produtos SET ean = ?, descricao = ?, un_medida = ?, valor_unitario = ?, " +
                "cod_familia = ?, data_alteracao = ?, inativo = ?, signature = ?, " +
                "accountant = ? WHERE codigo = ?;"
        try {
            write.execSQL(sql, arrayOf<Any?>(ean, descricao, un_medida, valor_unitario, cod_familia,
                data_alteracao, inativo, signature, accountant, codigo))
        } catch (e: Exception){
            e.printStackTrace()
            Log.i("STATUSAPP PRODUTO", "${e.message}")
            return false
        }
        return true
    }

    override fun listar(codigo: String, descricao: String, codigoVendedor: String, data_alteracao: Boolean): List<Produto> {

        val produtos = mutableListOf<Produto>()
        // codigoVendedor goes in as the first positional argument, the code filter of
        // VendedorDAO.listar.
        val vendedor = vendedorDAO.listar(codigoVendedor)
        var familiasRecuperadas = ""

        // Without a text or data_alteracao filter, this query returns only active products
        // (inativo = 'N'), ordered by code.
        var sql = "SELECT * FROM tb_produtos WHERE inativo = 'N' ORDER BY codigo;"
        var args: Array<String>? = null


        if (vendedor.size > 0) {
            familiasRecuperadas = vendedorDAO.listar(codigoVendedor).get(0).familias
        }

        var qrFamilias = ""
        var argsFamilias = listOf<String>()
        if (familiasRecuperadas != "") {
            // Spaces are removed before splitting on semicolons. For example, "01; 02;03" becomes
            // [01, 02, 03], and qrFamilias becomes (?,?,?), with one placeholder bound to each
            // code.
            val arrayFamilias = familiasRecuperadas.replace(" ", "").split(";")
            argsFamilias = arrayFamilias
            qrFamilias = arrayFamilias.joinToString(",", "(", ")") { "?" }
        }

        if (codigo != ""){
            // Spaces become SQL wildcards and the term is wrapped in %, so "12 A" is matched as
            // LIKE '%12%A%'.
            val pesquisa = codigo.replace(' ','%')
            sql = if (familiasRecuperadas != "") {
                "SELECT * FROM tb_produtos WHERE cod_familia in $qrFamilias AND " +
                        "codigo LIKE ?;"
            } else {
                "SELECT * FROM tb_produtos WHERE codigo LIKE ?;"
            }
            // Family codes come first in args because the IN placeholders appear before the LIKE
            // placeholder in the SQL.
            args = if (familiasRecuperadas != "") {
                (argsFamilias + "%$pesquisa%").toTypedArray()
            } else {
                arrayOf("%$pesquisa%")
            }
        }

        // This is checked after codigo, so when both filters are given, the description query and
        // its args replace the code query.
        if (descricao != ""){
            val pesquisa = descricao.replace(' ','%')
            sql = if (familiasRecuperadas != "") {
                "SELECT * FROM tb_produtos WHERE cod_familia in $qrFamilias AND " +
                        "descricao LIKE  ?;"
            } else {
                "SELECT * FROM tb_produtos WHERE descricao LIKE  ?;"
            }
            args = if (familiasRecuperadas != "") {
                (argsFamilias + "%$pesquisa%").toTypedArray()
            } else {
                arrayOf("%$pesquisa%")
            }
        }

        // This is checked last, so it overrides every other filter: LIMIT 0,1 returns only the row
        // with the greatest data_alteracao, with no inativo condition.
        if (data_alteracao){
            sql = "SELECT * FROM tb_produtos ORDER BY data_alteracao DESC LIMIT 0,1;"
            args = null
        }
        var cursor: Cursor? = null
        try {
            cursor = read.rawQuery(sql, args)

            // Column indices are looked up by name once, before the loop, rather than for each
            // row.
            val indiceCodigo = cursor.getColumnIndex("codigo")
            val indiceEan = cursor.getColumnIndex("ean")
            val indiceDescricao = cursor.getColumnIndex("descricao")
            val indiceUnMedida = cursor.getColumnIndex("un_medida")
            val indiceValoUnitario = cursor.getColumnIndex("valor_unitario")
            val indiceCodFamilia = cursor.getColumnIndex("cod_familia")
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            val indiceInativo = cursor.getColumnIndex("inativo")
            val indiceSignature = cursor.getColumnIndex("signature")
            val indiceAccountant = cursor.getColumnIndex("accountant")

            // The cursor is positioned before the count check; with zero rows the do-while is
            // skipped and an empty list is returned.
            cursor.moveToFirst()

            if (cursor.count > 0) {
                do {
                    val codigo = cursor.getString(indiceCodigo)
                    val ean = cursor.getString(indiceEan)
                    val descricao = cursor.getString(indiceDescricao)
                    val unMedida = cursor.getString(indiceUnMedida)
                    val valorUnitario = cursor.getDouble(indiceValoUnitario)
                    val codFamilia = cursor.getString(indiceCodFamilia)
                    val dataAlteracao = cursor.getString(indiceDataAlteracao)
                    val inativo = cursor.getString(indiceInativo)
                    val signature = cursor.getString(indiceSignature)
                    val accountant = cursor.getInt(indiceAccountant)

                    val produto = Produto(codigo, ean, descricao, unMedida, valorUnitario,codFamilia,
                    dataAlteracao, inativo, signature, accountant)
                    produtos.add(produto)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception){
            // When a query or mapping error occurs, it is logged, and any products added before
            // the failure are still returned.
            Log.i("STATUSAPP PRODUTO", "Erro - ${e.message}")
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return produtos
    }

    override fun atualizarTabela(produto: Produto) {

        var cursor: Cursor? = null
        try {
            val sql = "SELECT * FROM tb_produtos WHERE codigo = ?"

            cursor = read.rawQuery(sql, arrayOf(produto.codigo))
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")

            cursor.moveToFirst()

            if (cursor.count > 0){
                // data_alteracao values are compared as strings, lexicographically, so the row is
                // updated only when the incoming value sorts after the stored one; an equal value
                // leaves it unchanged.
                if (cursor.getString(indiceDataAlteracao) < produto.data_alteracao){
                    atualizar(produto)
                }
            } else {
                // No row has this code, so the product is inserted; the Boolean results of salvar
                // and atualizar are discarded here.
                salvar(produto)
            }
        } catch (e: Exception){
            Log.i("STATUSAPP PRODUTO", "Erro - ${e.message}")
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }
}
