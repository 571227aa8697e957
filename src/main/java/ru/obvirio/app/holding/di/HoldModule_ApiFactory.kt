/*
 * Dagger factory that builds a HoldApi on each get(). It takes Gson and the OkHttp client from
 * their providers, then sets up Retrofit with a Gson converter and ErrorHandleCallAdapterFactory
 * and creates the interface proxy. Because HoldApi's one request uses an absolute URL, the base
 * URL set here does not change where that request goes.
 */
package ru.obvirio.app.holding.di

import com.google.gson.Gson

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.holding.data.HoldApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class HoldModule_ApiFactory : Factory<HoldApi> {
    private val module: HoldModule
    private val gsonProvider: Provider<Gson>
    private val okHttpClientProvider: Provider<OkHttpClient>

    constructor(
        module: HoldModule,
        gsonProvider: Provider<Gson>,
        okHttpClientProvider: Provider<OkHttpClient>
    ) {
        this.module = module
        this.gsonProvider = gsonProvider
        this.okHttpClientProvider = okHttpClientProvider
    }

    /**
     * Each call builds a new Retrofit instance, and nothing is cached here.
     */
    override fun get(): HoldApi {
        val gson = gsonProvider.get()
        val okHttpClient = okHttpClientProvider.get()
        val api = Retrofit.Builder()
            .baseUrl("https://shop.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(HoldApi::class.java)
        // Dagger's check that a provided value is non-null; it throws otherwise.
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
