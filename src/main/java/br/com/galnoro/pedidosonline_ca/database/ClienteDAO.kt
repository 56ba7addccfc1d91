/*
 * Stores client records in the local SQLite table tb_clientes and reads them back as Cliente
 * objects, with all SQL values passed as bound parameters. Writes go through one database handle
 * and reads through another, each from its own DBHelper. The listing methods build a single SELECT
 * whose filters depend on a preference flag and on which arguments are non-empty. atualizarTabela
 * merges an incoming record by calling salvar or atualizar, depending on whether the code exists
 * and on how the stored data_alteracao compares with the incoming one. Every method catches
 * exceptions and logs them instead of passing them to the caller.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.Cliente

/**
 * Each operation opens no transaction of its own, so a failure leaves earlier statements from the
 * same caller already applied.
 */
class ClienteDAO(context: Context):IClienteDAO {

    /**
     * Handle used for INSERT, UPDATE and DELETE; it comes from its own DBHelper instance, separate
     * from the read handle below.
     */
    private val write = DBHelper(context).writableDatabase;
    /**
     * Handle used only by the rawQuery calls in the listing and merge methods.
     */
    private val read = DBHelper(context).readableDatabase;
    private val vendedorDAO = VendedorDAO(context)
    private val shared: SharedPreferences = context.getSharedPreferences("PEDIDOS_ONLINE_CA", Context.MODE_PRIVATE)
    /**
     * Read once, when the object is built, so a change to the stored preference is seen only by a
     * new ClienteDAO. When the preference is absent the value is "N", which makes listar restrict
     * results to the given seller.
     */
    private var vCliente = shared.getString("vCliente", "N").toString()

    /**
     * Inserts one row and reports success as a Boolean; a duplicate or constraint failure surfaces
     * as an exception and yields false.
     */
    override fun salvar(cliente: Cliente): Boolean {

        val codigo = cliente.codigo
        val cnpj_cpf = cliente.cnpj_cpf
        // Names are stored in upper case here and in atualizar, so a name typed as "joao" is saved
        // as "JOAO".
        val nome_razao = cliente.nome_razao.uppercase()
        val apelido_fantasia = cliente.apelido_fantasia
        val inscr_estadual = cliente.inscr_estadual
        val inscr_municipal = cliente.inscr_municipal
        val rg = cliente.rg
        val cep = cliente.cep
        val endereco = cliente.endereco
        val numero = cliente.numero
        val bairro = cliente.bairro
        val cidade = cliente.cidade
        val estado = cliente.estado
        val complemento = cliente.complemento
        val telefone = cliente.telefone
        val email = cliente.email
        val cod_vendedor = cliente.cod_vendedor
        val cod_regiao = cliente.cod_regiao
        val inativo = cliente.inativo
        val temporario = cliente.temporario
        val status = cliente.status
        val data_alteracao = cliente.data_alteracao
        val signature = cliente.signature
        val accountant = cliente.accountant

        val mySql = StringBuilder().apply {

            // Twenty-four columns are listed and twenty-four placeholders follow; adding a column
            // means updating the list, the placeholder string and the valores array together.
            append("INSERT INTO tb_clientes")
                .append("(")
                .append("codigo,")
                .append("cnpj_cpf,")
                .append("nome_razao,")
                .append("apelido_fantasia,")
                .append("inscr_estadual,")
                .append("inscr_municipal,")
                .append("rg,")
                .append("cep,")
                .append("endereco,")
                .append("numero,")
                .append("bairro,")
                .append("cidade,")
                .append("estado,")
                .append("complemento,")
                .append("telefone,")
                .append("email,")
                .append("cod_vendedor,")
                .append("cod_regiao,")
                .append("inativo, ")
                .append("temporario, ")
                .append("status, ")
                .append("data_alteracao,")
                .append("signature,")
                .append("accountant ")
                .append(") VALUES")
                .append("(")
                .append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?")
                .append(");")

         }.toString()

        // Values are bound in the same order as the column list
        val valores = arrayOf<Any?>(
            codigo, cnpj_cpf, nome_razao, apelido_fantasia,
            inscr_estadual, inscr_municipal, rg, cep,
            endereco, numero, bairro, cidade,
            estado, complemento, telefone, email,
            cod_vendedor, cod_regiao, inativo, temporario,
            status, data_alteracao, signature, accountant
        )

        return try {

            // execSQL with bind arguments sends each value as a parameter, so quotes inside a name
            // or address do not alter the statement.
            write.execSQL(mySql, valores)
            true

        } catch (e: Exception) {

            // Errors are only printed and logged; callers learn of them solely through the false
            // return.
            e.printStackTrace()
            Log.i("STATUSAPP CLIENTES", e.message.toString());
            false

        }

    }

    /**
     * Overwrites every column of the row whose codigo matches; codigo itself is never changed.
     */
    override fun atualizar(cliente: Cliente): Boolean {

        val codigo = cliente.codigo
        val cnpj_cpf = cliente.cnpj_cpf
        // Upper-casing matches salvar, so a name search behaves the same whether the row was
        // inserted or updated.
        val nome_razao = cliente.nome_razao.uppercase()
        val apelido_fantasia = cliente.apelido_fantasia
        val inscr_estadual = cliente.inscr_estadual
        val inscr_municipal = cliente.inscr_municipal
        val rg = cliente.rg
        val cep = cliente.cep
        val endereco = cliente.endereco
        val numero = cliente.numero
        val bairro = cliente.bairro
        val cidade = cliente.cidade
        val estado = cliente.estado
        val complemento = cliente.complemento
        val telefone = cliente.telefone
        val email = cliente.email
        val cod_vendedor = cliente.cod_vendedor
        val cod_regiao = cliente.cod_regiao
        val inativo = cliente.inativo
        val temporario = cliente.temporario
        val status = cliente.status
        val data_alteracao = cliente.data_alteracao
        val signature = cliente.signature
        val accountant = cliente.accountant

        val mySql = StringBuilder().apply {

            // The SET list has twenty-three placeholders and the WHERE clause one more, giving
            // twenty-four bound values.
            append("UPDATE tb_clientes SET ")
                .append("cnpj_cpf = ?,")
                .append("nome_razao = ?,")
                .append("apelido_fantasia = ?,")
                .append("inscr_estadual = ?,")
                .append("inscr_municipal = ?, ")
                .append("rg = ?,")
                .append("cep = ?,")
                .append("endereco = ?,")
                .append("numero = ?,")
                .append("bairro = ?,")
                .append("cidade = ?,")
                .append("estado = ?,")
                .append("complemento = ?,")
                .append("telefone = ?,")
                .append("email = ?,")
                .append("cod_vendedor = ?,")
                .append("cod_regiao = ?, ")
                .append("inativo = ?, ")
                .append("temporario = ?, ")
                .append("status = ?, ")
                .append("data_alteracao = ?,")
                .append("signature = ?")
                .append(", accountant = ?")
                .append(" WHERE codigo = ?;")


        }.toString()

        // Order must follow the SET clause, with codigo last for the WHERE clause; moving codigo
        // to the front would shift every value into the wrong column.
        val valores = arrayOf<Any?>(
            cnpj_cpf, nome_razao, apelido_fantasia, inscr_estadual,
            inscr_municipal, rg, cep, endereco,
            numero, bairro, cidade, estado,
            complemento, telefone, email, cod_vendedor,
            cod_regiao, inativo, temporario, status,
            data_alteracao, signature, accountant, codigo
        )

        // execSQL does not report affected rows, so an update whose codigo matches nothing still
        // returns true.
        return try {

            write.execSQL(mySql, valores)
            true

        } catch (e: Exception) {

            e.printStackTrace()
            Log.i("STATUSAPP CLIENTES", e.message.toString());
            false

        }

    }

    /**
     * Removes the row with the given code; as with atualizar, a code that matches no row still
     * returns true.
     */
    override fun deletar(codigo: String): Boolean {

        val mySql = "DELETE FROM tb_clientes WHERE codigo = ?;"

        return try {

            write.execSQL(mySql, arrayOf<Any?>(codigo))
            true

        } catch (e: Exception) {

            e.printStackTrace()
            Log.i("STATUSAPP CLIENTES", e.message.toString());
            false

        }

    }

    /**
     * Returns active clients filtered by seller, name or CNPJ/CPF, or one client by code, or the
     * most recently altered client. The query is chosen by overwriting sql and args in sequence,
     * so the last condition that applies wins.
     */
    override fun listar(
        codigo: String,
        nome: String,
        codigoVendedor: String,
        cnpj: String,
        data_alteracao: Boolean
    ): MutableList<Cliente> {

        val listaClientes = mutableListOf<Cliente>()
        // Default when no filter applies: every active client (inativo = 'N') ordered by name.
        var sql = "SELECT * FROM tb_clientes WHERE inativo = 'N' ORDER BY nome_razao ;"
        var args: Array<String>? = null
        // The seller filter applies only while the stored flag is "N" and a seller code is given;
        // otherwise the else branch searches all sellers' clients.
        if (vCliente.equals("N") && codigoVendedor != "") {
            sql = "SELECT * FROM tb_clientes WHERE inativo = 'N' AND cod_vendedor = ? ORDER BY nome_razao ;"
            args = arrayOf(codigoVendedor)
            // Spaces in the search text match any sequence of characters
            if(nome != "") {
                // For nome "JOAO SILVA" the pattern becomes "%JOAO%SILVA%", which also matches
                // "JOAO DA SILVA".
                val pesquisa = nome.replace(" ", "%")
                sql = "SELECT * FROM tb_clientes WHERE inativo = 'N' AND cod_vendedor = ? AND  nome_razao LIKE ? ORDER BY nome_razao"
                args = arrayOf(codigoVendedor, "%$pesquisa%")
            }
            // Checked after the name, so when both nome and cnpj are given only the CNPJ/CPF
            // search is run and the name is ignored.
            if(cnpj != "") {
                val pesquisa = cnpj.replace(" ", "%")
                sql = "SELECT * FROM tb_clientes WHERE inativo = 'N' AND cod_vendedor = ? AND  cnpj_cpf LIKE ? ORDER BY nome_razao"
                args = arrayOf(codigoVendedor, "%$pesquisa%")
            }
        } else {
            // Same name and CNPJ/CPF searches as above, without the cod_vendedor condition.
            if(nome != "") {
                val pesquisa = nome.replace(" ", "%")
                sql = "SELECT * FROM tb_clientes WHERE inativo = 'N' AND  nome_razao LIKE ? ORDER BY nome_razao"
                args = arrayOf("%$pesquisa%")
            }
            // Here too a non-empty cnpj replaces any name search set just above.
            if(cnpj != "") {
                val pesquisa = cnpj.replace(" ", "%")
                sql = "SELECT * FROM tb_clientes WHERE inativo = 'N' AND  cnpj_cpf LIKE ? ORDER BY nome_razao"
                args = arrayOf("%$pesquisa%")
            }
        }

        // A code lookup replaces all earlier filters and does not check inativo, so an inactive
        // client is still returned by its code.
        if(codigo !=  "") {
            sql = "SELECT * FROM tb_clientes WHERE codigo = ?;"
            args = arrayOf(codigo)
        }
        // Takes precedence over everything, including codigo: returns at most one row, the highest
        // data_alteracao in the table, active or not. Because the column is sorted as text, the
        // result is the latest time only if all values share one fixed-width layout.
        if(data_alteracao) {
            sql = "SELECT * FROM tb_clientes ORDER BY data_alteracao DESC LIMIT 0,1 ;"
            args = null
        }
        Log.i("statusApp", sql)
        var cursor: Cursor? = null
        try {

            // Passing null args is valid here because the data_alteracao query has no
            // placeholders.
            cursor = read.rawQuery(sql, args)

            // Indexes are looked up once per query and reused for every row; signature and
            // accountant are not read, so listed clients carry the model's defaults for them.
            val indiceCodigo = cursor.getColumnIndex("codigo")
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
            val indiceEmail = cursor.getColumnIndex("email")
            val indiceCodVendedor = cursor.getColumnIndex("cod_vendedor")
            val indiceCodRegiao = cursor.getColumnIndex("cod_regiao")
            val indiceInativo = cursor.getColumnIndex("inativo")
            val indiceTemporario = cursor.getColumnIndex("temporario")
            val indiceStatus = cursor.getColumnIndex("status")
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")

            // moveToFirst on an empty result returns false, which is why the count check follows
            // before the do-while loop reads any row.
            cursor.moveToFirst()

            if (cursor.count > 0) {

                do {

                    val codigoValue = cursor.getString(indiceCodigo)
                    val cnpjValue = cursor.getString(indiceCnpj)
                    val nomeValue = cursor.getString(indiceNome)
                    val apelidoValue = cursor.getString(indiceApelido)
                    val inscrEstadualValue = cursor.getString(indiceInscrEstadual)
                    val inscr_municipalValue = cursor.getString(indiceInscrMunicipal)
                    val rgValue = cursor.getString(indiceRg)
                    val cepValue = cursor.getString(indiceCep)
                    val enderecoValue = cursor.getString(indiceEndereco)
                    val numeroValue = cursor.getString(indiceNumero)
                    val bairroValue = cursor.getString(indiceBairro)
                    val cidadeValue = cursor.getString(indiceCidade)
                    val estadoValue = cursor.getString(indiceEstado)
                    val complementoValue = cursor.getString(indiceComplemento)
                    val telefoneValue = cursor.getString(indiceTelefone)
                    val emailValue = cursor.getString(indiceEmail)
                    val codVendedorValue = cursor.getString(indiceCodVendedor)
                    val codRegiaoValue = cursor.getString(indiceCodRegiao)
                    val inativoValue = cursor.getString(indiceInativo)
                    val temporarioValue = cursor.getString(indiceTemporario)
                    val statusValue = cursor.getString(indiceStatus)
                    val dataAlteracaoValue = cursor.getString(indiceDataAlteracao)

                    // id, signature and accountant keep their default values
                    var client = Cliente(
                        codigo = codigoValue, cnpj_cpf = cnpjValue, nome_razao = nomeValue,
                        apelido_fantasia = apelidoValue, inscr_estadual = inscrEstadualValue,
                        inscr_municipal = inscr_municipalValue, rg = rgValue,
                        cep = cepValue, endereco = enderecoValue, numero = numeroValue, bairro = bairroValue,
                        cidade = cidadeValue, estado = estadoValue, complemento = complementoValue,
                        telefone = telefoneValue, email = emailValue, cod_vendedor = codVendedorValue,
                        cod_regiao = codRegiaoValue, inativo = inativoValue, temporario = temporarioValue,
                        status = statusValue, data_alteracao = dataAlteracaoValue
                    )

                    // On an exception midway, rows already added stay in the list, so the caller
                    // may receive a partial result instead of an error.
                    listaClientes.add(client)

                } while (cursor.moveToNext())

            }

        } catch (e: Exception) {

            Log.i("STATUSAPP CLIENTES", "Erro - ${e.message}")
            e.printStackTrace()

        } finally {
            cursor?.close()
        }

        // An empty list means either no matches or a failed query; callers cannot tell which.
        return listaClientes

    }

    /**
     * Collects temporary clients (temporario = 'S') with the given status that appear as the
     * client of this seller's sales with status 'T'. One client query runs per sale, so a client
     * with three such sales is added three times.
     */
    override fun listarTemp(codigoVendedor: String, status: String): MutableList<Cliente> {

        val listaClientes = mutableListOf<Cliente>()
        // The sales table drives the loop; clients without a matching 'T' sale for this seller are
        // never returned, even if temporary.
        val sqlVendas = "SELECT * FROM tb_vendas WHERE cod_vendedor = ? AND status = 'T';"
        var cursorVendas: Cursor? = null
        try {

            cursorVendas = read.rawQuery(sqlVendas, arrayOf(codigoVendedor))
            val indiceCodigoCliente = cursorVendas.getColumnIndex("cod_cliente")
            cursorVendas.moveToFirst()
            if(cursorVendas.count > 0) {

                do {

                    // Read as nullable; toString turns a null code into the text "null", which
                    // matches no client code in normal data.
                    val cod_cliente: String? = cursorVendas.getString(indiceCodigoCliente)

                    // Requires temporario = 'S' and the caller's status, so a sale pointing to a
                    // permanent client contributes nothing.
                    val sqlClientes = "SELECT * FROM tb_clientes WHERE codigo = ? AND temporario = 'S' AND status = ?;"
                    val cursor = read.rawQuery(sqlClientes, arrayOf(cod_cliente.toString(), status))

                    val indiceCodigo = cursor.getColumnIndex("codigo")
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
                    val indiceEmail = cursor.getColumnIndex("email")
                    val indiceCodVendedor = cursor.getColumnIndex("cod_vendedor")
                    val indiceCodRegiao = cursor.getColumnIndex("cod_regiao")
                    val indiceInativo = cursor.getColumnIndex("inativo")
                    val indiceTemporario = cursor.getColumnIndex("temporario")
                    val indiceStatus = cursor.getColumnIndex("status")
                    val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")

                    cursor.moveToFirst()

                    // Exactly one row is required; since the lookup is by codigo, a count of zero
                    // (no matching temporary client) skips this sale.
                    if (cursor.count == 1) {


                            val codigoValue = cursor.getString(indiceCodigo)
                            val cnpjValue = cursor.getString(indiceCnpj)
                            val nomeValue = cursor.getString(indiceNome)
                            val apelidoValue = cursor.getString(indiceApelido)
                            val inscrEstadualValue = cursor.getString(indiceInscrEstadual)
                            val inscr_municipalValue = cursor.getString(indiceInscrMunicipal)
                            val rgValue = cursor.getString(indiceRg)
                            val cepValue = cursor.getString(indiceCep)
                            val enderecoValue = cursor.getString(indiceEndereco)
                            val numeroValue = cursor.getString(indiceNumero)
                            val bairroValue = cursor.getString(indiceBairro)
                            val cidadeValue = cursor.getString(indiceCidade)
                            val estadoValue = cursor.getString(indiceEstado)
                            val complementoValue = cursor.getString(indiceComplemento)
                            val telefoneValue = cursor.getString(indiceTelefone)
                            val emailValue = cursor.getString(indiceEmail)
                            val codVendedorValue = cursor.getString(indiceCodVendedor)
                            val codRegiaoValue = cursor.getString(indiceCodRegiao)
                            val inativoValue = cursor.getString(indiceInativo)
                            val temporarioValue = cursor.getString(indiceTemporario)
                            val statusValue = cursor.getString(indiceStatus)
                            val dataAlteracaoValue = cursor.getString(indiceDataAlteracao)

                            // id, signature and accountant keep their default values
                            var client = Cliente(
                                codigo = codigoValue, cnpj_cpf = cnpjValue, nome_razao = nomeValue,
                                apelido_fantasia = apelidoValue, inscr_estadual = inscrEstadualValue,
                                inscr_municipal = inscr_municipalValue, rg = rgValue,
                                cep = cepValue, endereco = enderecoValue, numero = numeroValue, bairro = bairroValue,
                                cidade = cidadeValue, estado = estadoValue, complemento = complementoValue,
                                telefone = telefoneValue, email = emailValue, cod_vendedor = codVendedorValue,
                                cod_regiao = codRegiaoValue, inativo = inativoValue, temporario = temporarioValue,
                                status = statusValue, data_alteracao = dataAlteracaoValue
                            )

                            listaClientes.add(client)


                    }
                    // Closed inside the loop so each per-sale cursor is released before the next
                    // query opens another.
                    cursor.close()

                } while (cursorVendas.moveToNext())

            }



        } catch (e: Exception) {

            Log.i("STATUSAPP CLIENTES", "Erro - ${e.message}")
            e.printStackTrace()

        } finally {
            cursorVendas?.close()
        }

        return listaClientes

    }

    /**
     * Insert-or-update for one incoming client, returning nothing; the Boolean results of salvar
     * and atualizar are discarded, and their failures appear only in the log.
     */
    override fun atualizarTabela(cliente: Cliente) {

        var cursor: Cursor? = null
        try {

            val mySql = "SELECT * FROM tb_clientes WHERE codigo = ?"
            // Looks up the stored row only to read its data_alteracao; the other columns are
            // ignored.
            cursor = read.rawQuery(mySql, arrayOf(cliente.codigo))
            val indiceDataAlteracao = cursor.getColumnIndex("data_alteracao")
            cursor.moveToFirst()

            // A count of zero means the code is new locally, handled by the insert in the else
            // branch.
            if(cursor.count > 0) {
                // The comparison is lexicographic on strings. Equal values cause no update, and
                // only a strictly greater incoming value triggers one. For example
                // "10".compareTo("9") is negative, so "10" sorts before "9"; the order matches
                // time only when both values use the same fixed-width format.
                if(cursor.getString(indiceDataAlteracao).compareTo(cliente.data_alteracao) < 0) {
                    atualizar(cliente)
                }
            }else{
                // The insert upper-cases nome_razao, so a merged record may differ from the
                // incoming object in that field.
                salvar(cliente)
            }

        }   catch (e: Exception) {

            Log.i("STATUSAPP CLIENTES", "Erro - ${e.message}")
            e.printStackTrace()

        } finally {
            cursor?.close()
        }

    }
}
