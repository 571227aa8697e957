// Stands in for the support-chat SDK's (ru.eltebex) API factory: Retrofit services over the SDK's
// OkHttp client and Gson.
package ru.eltebex.common_sdk.api

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiFactory(
    private val gson: Gson,
    private val clientFactory: IEltebexOkHttpClientFactory,
) : IEltebexApiFactory {

    override fun <T> create(baseUrl: String, service: Class<T>): T = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(clientFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(service)
}
