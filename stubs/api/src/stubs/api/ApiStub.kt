// Stand-in for the company's HTTP API (RetrofitHelper's base URL), for the start command and the
// tests: a small server on loopback that serves each table of stubs/api/dados.json in the shapes of
// model/*Get*.kt, stores the orders (venda_completa/) and temporary clients (clientes_temp/) that it
// receives, and refuses every registration (registro_app/), as the licence check must.
package stubs.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

object ApiStub {
    private const val BASE = "/pdv_ca/api/"
    private val gson = Gson()
    private var server: HttpServer? = null
    private var dados = JsonObject()
    private val falhas = mutableSetOf<String>()

    /** Query parameter -> row field it filters on, per table; "codigo" filters on "codigo" elsewhere. */
    private val filtros = mapOf(
        "contatos" to mapOf("codigo" to "cod_cliente"),
        "estoque" to mapOf("produto" to "produto"),
        "produtos_vendidos" to mapOf("cod_venda" to "cod_venda", "cod_produto" to "cod_produto"),
    )

    /** Starts the server once per JVM (port 0: any free port) and returns its base URL. */
    @Synchronized
    fun iniciar(porta: Int = 0): String {
        val atual = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0).also {
            it.createContext(BASE) { troca -> synchronized(this) { atender(troca) } }
            it.start()
            server = it
            recarregar()
        }
        return "http://127.0.0.1:${atual.address.port}$BASE"
    }

    /** Back to the data file's rows, with no failing table. */
    @Synchronized
    fun recarregar() {
        val arquivo = File(System.getProperty("pedidosonline.stub.dados", "stubs/api/dados.json"))
        dados = gson.fromJson(arquivo.readText(), JsonObject::class.java)
        falhas.clear()
    }

    /** Makes a table's endpoint answer HTTP 500 until recarregar(). */
    @Synchronized
    fun falhar(tabela: String) {
        falhas += tabela
    }

    /** The rows the stand-in holds for a table (for a test to read). */
    @Synchronized
    fun tabela(nome: String): JsonArray = dados.getAsJsonArray(nome)?.deepCopy() ?: JsonArray()

    /** Gives a temporary client its definitive code, as the company does once it registers it. */
    @Synchronized
    fun definirCodigoDefinitivo(codigoTemporario: String, codigoDefinitivo: String) {
        linhas("clientes_temp").firstOrNull { texto(it, "codigo") == codigoTemporario }
            ?.addProperty("codigo_ca", codigoDefinitivo)
    }

    private fun linhas(tabela: String): List<JsonObject> {
        if (!dados.has(tabela)) dados.add(tabela, JsonArray())
        return dados.getAsJsonArray(tabela).map { it.asJsonObject }
    }

    private fun texto(linha: JsonObject, campo: String): String =
        linha.get(campo)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun substituir(tabela: String, linha: JsonObject, chave: String) {
        val array = JsonArray()
        linhas(tabela).filter { texto(it, chave) != texto(linha, chave) }.forEach { array.add(it) }
        array.add(linha)
        dados.add(tabela, array)
    }

    private fun parametros(troca: HttpExchange): Map<String, String> =
        (troca.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
            val partes = it.split("=", limit = 2)
            URLDecoder.decode(partes[0], "UTF-8") to URLDecoder.decode(partes.getOrElse(1) { "" }, "UTF-8")
        }

    private fun resposta(codigo: String, status: String, mensagem: String): JsonArray {
        val item = JsonObject()
        item.addProperty("codigo", codigo)
        item.addProperty("detalhes", "")
        item.addProperty("mensagem", mensagem)
        item.addProperty("status", status)
        return JsonArray().apply { add(item) }
    }

    private fun atender(troca: HttpExchange) {
        val recurso = troca.requestURI.path.removePrefix(BASE).trim('/')
        val query = parametros(troca)
        val (codigoHttp, corpo) = when {
            recurso in falhas -> 500 to JsonObject().apply { addProperty("status", "erro") }
            recurso == "registro_app" -> 200 to JsonObject().apply {
                addProperty("status", "erro")
                addProperty("mensagem", "Registro nao autorizado para este dispositivo. Entre em contato com o suporte.")
            }
            recurso == "venda_completa" && troca.requestMethod == "POST" -> 200 to receberVenda(troca)
            recurso == "clientes_temp" -> 200 to clienteTemporario(troca, query)
            troca.requestMethod == "GET" && dados.has(recurso) -> 200 to consultar(recurso, query)
            else -> 404 to JsonObject().apply { addProperty("status", "erro") }
        }
        val bytes = gson.toJson(corpo).toByteArray(Charsets.UTF_8)
        troca.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        troca.sendResponseHeaders(codigoHttp, bytes.size.toLong())
        troca.responseBody.use { it.write(bytes) }
    }

    /** A list with one item: "status" and the table's rows that pass the query's filters. */
    private fun consultar(tabela: String, query: Map<String, String>): JsonArray {
        val campos = filtros[tabela] ?: mapOf("codigo" to "codigo")
        val alteradoApos = query["data_alteracao"] ?: ""
        val selecionadas = JsonArray()
        linhas(tabela).filter { linha ->
            campos.all { (parametro, campo) -> query[parametro].isNullOrEmpty() || texto(linha, campo) == query[parametro] } &&
                (alteradoApos.isEmpty() || texto(linha, "data_alteracao") > alteradoApos)
        }.forEach { selecionadas.add(it) }
        val item = JsonObject()
        item.addProperty("status", "sucesso")
        item.add(tabela, selecionadas)
        return JsonArray().apply { add(item) }
    }

    /** Stores an order with its lines, once its client is known and it has lines. */
    private fun receberVenda(troca: HttpExchange): JsonElement {
        val venda = lerCorpo(troca).getAsJsonObject("venda")
        val codigo = texto(venda, "codigo")
        val cliente = texto(venda, "cod_cliente")
        val produtos = venda.getAsJsonArray("produtos") ?: JsonArray()
        val clienteConhecido = (linhas("clientes") + linhas("clientes_temp")).any { texto(it, "codigo") == cliente }
        return when {
            !clienteConhecido -> resposta(codigo, "erro", "Cliente $cliente nao cadastrado")
            produtos.size() == 0 -> resposta(codigo, "erro", "Venda sem produtos")
            else -> {
                venda.remove("produtos")
                venda.addProperty("status", "A")
                substituir("vendas", venda, "codigo")
                val outras = JsonArray()
                linhas("produtos_vendidos").filter { texto(it, "cod_venda") != codigo }.forEach { outras.add(it) }
                var proximo = outras.maxOfOrNull { it.asJsonObject.get("codigo").asInt } ?: 0
                produtos.forEach {
                    val linha = it.asJsonObject
                    linha.addProperty("codigo", ++proximo)
                    linha.addProperty("status", "A")
                    outras.add(linha)
                }
                dados.add("produtos_vendidos", outras)
                resposta(codigo, "sucesso", "Venda recebida")
            }
        }
    }

    /** POST stores a temporary client, GET answers with one (ClienteGetItem), DELETE removes it. */
    private fun clienteTemporario(troca: HttpExchange, query: Map<String, String>): JsonElement {
        val codigo = query["codigo"] ?: ""
        return when (troca.requestMethod) {
            "POST" -> {
                val cliente = lerCorpo(troca).getAsJsonObject("cliente")
                if (texto(cliente, "codigo").isEmpty() || texto(cliente, "nome_razao").isEmpty()) {
                    resposta(texto(cliente, "codigo"), "erro", "Cliente sem codigo ou nome")
                } else {
                    substituir("clientes_temp", cliente, "codigo")
                    resposta(texto(cliente, "codigo"), "sucesso", "Cliente recebido")
                }
            }
            "DELETE" -> {
                val existia = linhas("clientes_temp").any { texto(it, "codigo") == codigo }
                val restantes = JsonArray()
                linhas("clientes_temp").filter { texto(it, "codigo") != codigo }.forEach { restantes.add(it) }
                dados.add("clientes_temp", restantes)
                if (existia) resposta(codigo, "sucesso", "Cliente removido") else resposta(codigo, "erro", "Cliente nao encontrado")
            }
            else -> {
                val encontrados = JsonArray()
                linhas("clientes_temp").filter { texto(it, "codigo") == codigo }.forEach { encontrados.add(it) }
                JsonObject().apply {
                    add("clientes", encontrados)
                    addProperty("status", if (encontrados.size() > 0) "sucesso" else "erro")
                }
            }
        }
    }

    private fun lerCorpo(troca: HttpExchange): JsonObject =
        gson.fromJson(troca.requestBody.readBytes().toString(Charsets.UTF_8), JsonObject::class.java)

    /** From the command line: serves on the given port (default 8089) until stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        println("API stand-in at " + iniciar(args.firstOrNull()?.toInt() ?: 8089))
    }
}
