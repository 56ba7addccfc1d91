package br.com.galnoro.pedidosonline_ca.api

import android.util.Log
import br.com.galnoro.pedidosonline_ca.model.ClienteGet
import retrofit2.Response
import retrofit2.Retrofit

// Classe auxiliar para fazer requisições relacionadas a clientes usando Retrofit
class ClienteHelper {
    /**
     * The Retrofit instance is built on first use and shared by all calls.
     */
    companion object {
        // Instância de Retrofit Lazy que será usada em todas as chamadas de API
        private val retrofit by lazy {
            // Obtendo a instância de Retrofit configurada através da classe RetrofitHelper
            RetrofitHelper.getRetrofit()
        }

        // Função suspensa para obter informações dos clientes
        suspend fun getClientes(
            cnpj: String,
            token: String,
            codigo: String = "",
            data_alteracao: String = ""
        ): ClienteGet? {
            // Definindo a resposta da API como nula inicialmente
            var response: Response<ClienteGet>? = null

            // Empty-string defaults are still sent as empty query values, since Retrofit drops
            // only nulls. Any exception is logged, and the caller then gets null instead of an
            // exception.
            try {
                // Criando a interface ClienteAPI através do Retrofit para realizar a chamada
                val clienteAPI: ClienteAPI = retrofit.create(ClienteAPI::class.java)
                // Chamando o método da API para obter informações dos clientes
                response = clienteAPI.getClientes(cnpj, token, codigo, data_alteracao)
            } catch (e: Exception) {
                e.printStackTrace() // Captura e imprime a exceção
                Log.i("STATUSAPP CLIENTES", e.message.toString()) // Registra a mensagem de erro
            }

            // Verifica se a resposta foi bem-sucedida
            if (response != null) {
                // For a non-2xx reply Retrofit's body() is null, so failures fall through and
                // return null.
                if (response.isSuccessful) {
                    return response.body() // Retorna o corpo da resposta se bem-sucedida
                }
            }

            // Retorna o corpo da resposta (pode ser nulo se a chamada não foi bem-sucedida)
            return response?.body()
        }
    }
}
