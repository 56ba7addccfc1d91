package br.com.galnoro.pedidosonline_ca.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitHelper {

    companion object {

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("http://203.0.113.10/pdv_ca/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    }

}
