package br.com.galnoro.pedidosonline_ca.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitHelper {

    companion object {

        // The JVM system property pedidosonline.api.url points the app at another API (the
        // stand-in in stubs/); without it, the company's address.
        @get:JvmName("retrofitInstance")
        val retrofit: Retrofit by lazy {
            Retrofit.Builder()
                .baseUrl(System.getProperty("pedidosonline.api.url", "http://203.0.113.10/pdv_ca/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        fun getRetrofit(): Retrofit = retrofit

    }

}
