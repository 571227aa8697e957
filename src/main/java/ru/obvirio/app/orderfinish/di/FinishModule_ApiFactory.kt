/*
 * Dagger factory that builds a FinishApi the same way FinishModule.api does, taking Gson and
 * OkHttpClient from their providers on each call.
 */
package ru.obvirio.app.orderfinish.di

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
import ru.obvirio.app.orderfinish.data.FinishApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class FinishModule_ApiFactory(
    val module: FinishModule,
    val gsonProvider: Provider<Gson>,
    val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<FinishApi> {
    /**
     * Nothing is cached here; every call builds a new Retrofit instance and a new interface proxy.
     */
    override fun get(): FinishApi {
        val gson = gsonProvider.get()
        val okHttpClient = okHttpClientProvider.get()
        val api = Retrofit.Builder()
            .baseUrl("https://marketplace.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build().create(FinishApi::class.java)
        // Throws a NullPointerException stating that a non-@Nullable @Provides method may not
        // return null, if create ever gave null.
        return Preconditions.checkNotNullFromProvides(api)
    }

}
