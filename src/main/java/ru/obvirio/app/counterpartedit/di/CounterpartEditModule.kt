/*
 * Supplies the requisite edit screens with their repository and a Retrofit API. The API uses the
 * app's Gson and OkHttp client along with its error-handling call adapter.
 */
package ru.obvirio.app.counterpartedit.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.counterpartedit.data.CounterpartEditApi
import ru.obvirio.app.counterpartedit.data.CounterpartEditRepositoryImpl
import ru.obvirio.app.counterpartedit.domain.CounterpartEditRepository

@Module
class CounterpartEditModule {

    @Provides
    fun repository(repository: CounterpartEditRepositoryImpl): CounterpartEditRepository = repository

    /**
     * The base URL only affects relative paths, and every endpoint of the API gives a full URL,
     * which Retrofit uses in its place.
     */
    @Provides
    fun api(gson: Gson, okHttpClient: OkHttpClient): CounterpartEditApi = Retrofit.Builder()
        .baseUrl("https://shop.example/")
        .client(okHttpClient)
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(CounterpartEditApi::class.java)
}
