/*
 * Builds a fresh CardSelectApi Retrofit client on each get() call, using the Gson and OkHttpClient
 * instances taken from the two providers.
 */
package ru.obvirio.app.cardselect.di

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
import ru.obvirio.app.cardselect.data.CardSelectApi
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CardSelectModule_ApiFactory(
    @JvmField val module: CardSelectModule,
    @JvmField val gsonProvider: Provider<*>,
    @JvmField val okHttpClientProvider: Provider<*>
) : Factory<CardSelectApi> {
    public override fun `get`(): CardSelectApi {
        // The providers are untyped, so an object of the wrong type fails here with
        // ClassCastException.
        val gson = gsonProvider.get() as Gson
        val okHttpClient = okHttpClientProvider.get() as OkHttpClient
        // The base URL only resolves relative paths; every CardSelectApi endpoint is an absolute
        // URL, so requests go to those URLs as written.
        val result = Retrofit.Builder()
            .baseUrl("https://market.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(CardSelectApi::class.java)
        // A null result throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(result)
    }
}
