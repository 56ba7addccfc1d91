/*
 * Opens the app's SQLite file and, when the file is first created, builds each table the app uses
 * from CREATE statements held in fields. The statements are assembled once in init and only read
 * by onCreate. SQLiteOpenHelper calls onCreate for a new file and onUpgrade when the stored
 * version is below the one passed to the constructor. Every table except tb_registro carries
 * data_alteracao, signature and accountant columns alongside its own fields. Upgrading applies a
 * single ALTER, and only for files older than a fixed version threshold.
 */
package br.com.galnoro.pedidosonline_ca.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

/**
 * The version argument is compared with the one stored in the file: a missing file gets onCreate,
 * and a file with a lower stored version gets onUpgrade on open. Raising this number is what makes
 * onUpgrade run on existing installs.
 */
class DBHelper(context: Context) : SQLiteOpenHelper(context, "pdv_ca.db", null, 20241219) {

    /**
     * Each field holds one CREATE TABLE IF NOT EXISTS statement, set in init and executed once in
     * onCreate. SQLite does not enforce varchar(n) lengths; it only uses the declared type to give
     * the column text affinity.
     */
    private val sqlRegistro: String
    private val sqlEmpresa: String
    private val sqlClientes: String
    private val sqlContatos: String
    private val sqlEstoque: String
    private val sqlFamilias: String
    private val sqlProdutos: String
    private val sqlProdutosVendidos: String
    private val sqlTipoContatos: String
    private val sqlTipoPagamento: String
    private val sqlUsuarios: String
    private val sqlVendas: String
    private val sqlVendedores: String

    init {
        // tb_registro is the only table without signature and accountant; data_registro falls back
        // to the current date when an insert omits it.
        this.sqlRegistro = "CREATE TABLE IF NOT EXISTS tb_registro (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,cnpj varchar(20) NOT NULL, razao_social varchar(100) NOT NULL, nome_fantasia varchar(100) NOT NULL, " +
                            "registro varchar(255) NOT NULL, token varchar(255) NOT NULL, dias int NOT NULL, ativo varchar(1) NOT NULL,db_name varchar(50) NOT NULL,data_registro date NOT NULL DEFAULT CURRENT_DATE)"

        this.sqlEmpresa = "CREATE TABLE IF NOT EXISTS tb_empresa (id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                           "cnpj_cpf varchar(20), nome_razao varchar(100) NOT NULL,apelido_fantasia varchar(50), " +
                           "inscr_estadual varchar(20), inscr_municipal varchar(20),rg varchar(20),cep varchar(20),endereco varchar(50),numero varchar(5),bairro varchar(50),cidade " +
                           "varchar(50),estado varchar(2),complemento varchar(30),telefone varchar(20),celular varchar(20), email varchar(150)," +
                           "logo text, status_update varchar(1), data_alteracao DateTime NOT NULL, signature varchar(27)," +
                           "accountant integer(11))"

        // tb_clientes is keyed by codigo as text; temporario and status take 'N' and 'C' when an
        // insert omits them.
        this.sqlClientes = "CREATE TABLE IF NOT EXISTS tb_clientes (codigo varchar(32) NOT NULL PRIMARY KEY, cnpj_cpf varchar(20), nome_razao varchar(100) NOT NULL,apelido_fantasia varchar(50), " +
                            "inscr_estadual varchar(20), inscr_municipal varchar(20),rg varchar(20),cep varchar(10),endereco varchar(50),numero varchar(6),bairro varchar(65),cidade " +
                            "varchar(50),estado varchar(2),complemento varchar(50),telefone varchar(25),email varchar(100),cod_vendedor varchar(6),cod_regiao varchar(6)," +
                            "inativo varchar(1) NOT NULL,temporario varchar(1) DEFAULT 'N',status varchar(1) DEFAULT 'C',data_alteracao DateTime NOT NULL, signature varchar(27)," +
                            "accountant integer(11))"

        // id has no AUTOINCREMENT, so ContatoDAO.salvar must supply it; cod_cliente may be null
        // here, while tipo and descricao are required.
        this.sqlContatos = "CREATE TABLE IF NOT EXISTS tb_contatos (id integer NOT NULL PRIMARY KEY, cod_cliente varchar(6), tipo varchar(15) NOT NULL," +
                            "descricao varchar(255) NOT NULL, observacao varchar(255), data_alteracao DateTime NOT NULL, signature varchar(27)," +
                            "accountant integer(11))"

        // tb_estoque declares no primary key, so the schema accepts repeated filial and produto
        // pairs.
        this.sqlEstoque = "CREATE TABLE IF NOT EXISTS tb_estoque (filial varchar(6) NOT NULL, produto varchar(12) NOT NULL, estoque Decimal(10,4) NOT NULL," +
                            "data_alteracao DateTime NOT NULL, signature varchar(27)," +
                            "accountant integer(11))"

        this.sqlFamilias = "CREATE TABLE IF NOT EXISTS tb_familias (codigo varchar(11) NOT NULL PRIMARY KEY, descricao varchar(32) NOT NULL, data_alteracao DateTime NOT NULL, signature varchar(27)," +
                            "accountant integer(11))"

        this.sqlProdutos = "CREATE TABLE IF NOT EXISTS tb_produtos (codigo varchar(15) NOT NULL PRIMARY KEY, ean varchar(15), descricao varchar(100) NOT NULL,un_medida varchar(10), " +
                            "valor_unitario Decimal(10,4), cod_familia varchar(11),data_alteracao DateTime NOT NULL, inativo varchar(1) NOT NULL,signature varchar(27)," +
                            "accountant integer(11))"

        this.sqlProdutosVendidos = "CREATE TABLE IF NOT EXISTS tb_produtos_vendidos (codigo integer NOT NULL PRIMARY KEY AUTOINCREMENT, cod_venda varchar(25) NOT NULL, cod_produto varchar(15) NOT NULL," +
                                    "descricao varchar(100) NOT NULL, quantidade Decimal(10,4) NOT NULL, valor_unitario Decimal(10,4) NOT NULL, valor_total Decimal(10,4) NOT NULL," +
                                    "status varchar(1) NOT NULL,data_alteracao DateTime NOT NULL, signature varchar(27)," +
                                    "accountant integer(11))"

        this.sqlTipoContatos = "CREATE TABLE IF NOT EXISTS tb_tipo_contatos (codigo varchar(6) NOT NULL PRIMARY KEY, descricao varchar(20) NOT NULL, data_alteracao DateTime NOT NULL, signature varchar(27)," +
                                "accountant integer(11))"


        // inativo with default 'N' is already part of the fresh schema here, so new files and
        // files upgraded by onUpgrade share that column name and default.
        this.sqlTipoPagamento = "CREATE TABLE IF NOT EXISTS tb_tipo_pagamento (codigo varchar(3) NOT NULL PRIMARY KEY, descricao varchar(25) NOT NULL, parcelamento varchar(1) NOT NULL, inativo varchar(1) DEFAULT 'N', " +
                                "data_alteracao DateTime NOT NULL, signature varchar(27)," +
                                "accountant integer(11))"

        this.sqlUsuarios = "CREATE TABLE IF NOT EXISTS tb_usuarios (codigo varchar(5) NOT NULL PRIMARY KEY, usuario varchar(32) NOT NULL, senha varchar(100) NOT NULL, cod_vendedor varchar(5) NOT NULL, data_alteracao DateTime NOT NULL, signature varchar(27), accountant integer(11))"

        this.sqlVendas = "CREATE TABLE IF NOT EXISTS tb_vendas (codigo varchar(25) NOT NULL PRIMARY KEY, cod_cliente varchar(6) NOT NULL, cod_vendedor varchar(6) NOT NULL," +
                            "valor_total Decimal(10,4) NOT NULL,tipo_pagamento varchar(3) NOT NULL, parcelas integer(2) NOT NULL, dia_parcelas integer(2) NOT NULL, entrada varchar(1) NOT NULL,observacao varchar(255)," +
                            "data_lancamento DateTime NOT NULL,status varchar(1) NOT NULL,data_alteracao DateTime NOT NULL, signature varchar(27)," +
                            "accountant integer(11))"

        this.sqlVendedores = "CREATE TABLE IF NOT EXISTS tb_vendedores (codigo varchar(6) NOT NULL PRIMARY KEY, nome varchar(100) NOT NULL, regioes text, familias text, data_alteracao DateTime NOT NULL, signature varchar(27), accountant integer(11))"

    }

    /**
     * Runs only when the database file does not exist yet. All statements share one try, so if one
     * throws, the tables after it in this order are not created and the error is only logged. IF
     * NOT EXISTS makes running a statement against an existing table harmless.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        try {
            db?.execSQL(sqlRegistro)
            db?.execSQL(sqlEmpresa)
            db?.execSQL(sqlClientes)
            db?.execSQL(sqlContatos)
            db?.execSQL(sqlEstoque)
            db?.execSQL(sqlFamilias)
            db?.execSQL(sqlProdutos)
            db?.execSQL(sqlProdutosVendidos)
            db?.execSQL(sqlTipoContatos)
            db?.execSQL(sqlTipoPagamento)
            db?.execSQL(sqlUsuarios)
            db?.execSQL(sqlVendas)
            db?.execSQL(sqlVendedores)
        } catch (e: Exception) {
            Log.i("STATUSAPP", e.message.toString())
        }
    }

    /**
     * oldVersion is the version the existing file had before this open.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Files older than this threshold lack tb_tipo_pagamento.inativo, while newer files
        // already get it from onCreate. Adding a NOT NULL column works here only because it has a
        // default, which SQLite requires for such an ALTER.
        if(oldVersion < 20241107){
            val sqlTipoPagamento = "ALTER TABLE `tb_tipo_pagamento` ADD `inativo` VARCHAR(1) NOT NULL DEFAULT 'N'"
            try {
                db?.execSQL(sqlTipoPagamento)
            } catch (e: Exception) {
                // If the column already exists, the ALTER throws. The error is logged and
                // onUpgrade still returns normally, so SQLiteOpenHelper records the new version in
                // the file.
                Log.i("STATUSAPP", e.message.toString())
            }
        }
    }
}
