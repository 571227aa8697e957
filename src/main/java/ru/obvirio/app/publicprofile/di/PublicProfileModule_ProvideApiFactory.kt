/*
 * Dagger factory that builds a Retrofit ProfileApi from the Gson and OkHttpClient its providers
 * supply. It caches nothing, so each call to get builds a new Retrofit instance. The providers are
 * untyped, so get casts their values, and a provider of any other type throws ClassCastException.
 * Requests go to a fixed base URL, bodies convert through Gson, and calls pass through
 * ErrorHandleCallAdapterFactory.
 */
package ru.obvirio.app.publicprofile.di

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
import ru.obvirio.app.publicprofile.data.ProfileApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PublicProfileModule_ProvideApiFactory(
    val module: PublicProfileModule,
    val gsonProvider: Provider<*>,
    val okHttpClientProvider: Provider<*>) : Factory<ProfileApi> {

    override fun get(): ProfileApi {
        val gson = gsonProvider.get() as Gson
        val okHttpClient = okHttpClientProvider.get() as OkHttpClient
        val api = Retrofit.Builder()
            .baseUrl("https://marketplace.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(ProfileApi::class.java)
        // Dagger's check throws NullPointerException if the built API is null, instead of passing
        // null into the graph.
        return Preconditions.checkNotNullFromProvides(api)
    }
}
