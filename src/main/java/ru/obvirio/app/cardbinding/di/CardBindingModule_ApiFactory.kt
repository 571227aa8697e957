/*
 * Dagger Factory for CardApi. Each get() takes a Gson and an OkHttpClient from its providers and
 * passes them to CardBindingModule.api. The companion's create builds the factory. Its static api
 * wraps the module call in checkNotNullFromProvides, which throws if the module returns null.
 * Nothing is cached here, so every get() builds a new Retrofit client.
 */
package ru.obvirio.app.cardbinding.di

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.obvirio.app.cardbinding.data.CardApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CardBindingModule_ApiFactory(
    private val module: CardBindingModule,
    private val gsonProvider: Provider<Gson>,
    private val okHttpClientProvider: Provider<OkHttpClient>,
) : Factory<CardApi> {

    override fun get(): CardApi {
        return api(module, gsonProvider.get(), okHttpClientProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: CardBindingModule,
            gsonProvider: Provider<Gson>,
            okHttpClientProvider: Provider<OkHttpClient>,
        ): CardBindingModule_ApiFactory {
            return CardBindingModule_ApiFactory(module, gsonProvider, okHttpClientProvider)
        }

        @JvmStatic
        fun api(instance: CardBindingModule, gson: Gson, okHttpClient: OkHttpClient): CardApi {
            return Preconditions.checkNotNullFromProvides(instance.api(gson, okHttpClient))
        }
    }
}
