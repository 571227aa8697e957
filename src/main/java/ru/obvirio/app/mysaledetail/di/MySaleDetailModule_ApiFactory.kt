/*
 * Dagger Factory that produces MySaleDetailApi by pulling Gson and OkHttpClient from their
 * providers and passing them to MySaleDetailModule.api.
 */
package ru.obvirio.app.mysaledetail.di

import com.google.gson.Gson

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import okhttp3.OkHttpClient

import ru.obvirio.app.mysaledetail.data.MySaleDetailApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MySaleDetailModule_ApiFactory(
    val module: MySaleDetailModule,
    val gsonProvider: Provider<Any>,
    val okHttpClientProvider: Provider<Any>
) : Factory<MySaleDetailApi> {

    override fun get(): MySaleDetailApi {
        // The providers are typed Any, so each value is cast, and a wrong type fails here with
        // ClassCastException.
        val gson = gsonProvider.get() as Gson
        val okhttp = okHttpClientProvider.get() as OkHttpClient
        val api = module.api(gson, okhttp)
        // Rejects a null from the module method with an exception.
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
