/*
 * Builds the BargainApi by setting up Retrofit with the given OkHttpClient, a Gson converter and
 * CallAdapterFactory. It then creates the Caller interface from Retrofit and wraps it in
 * BargainsImpl. The module is kept but not read.
 */
package ru.obvirio.app.bargain.di

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.bargain.data.network.BargainsImpl
import ru.obvirio.app.bargain.data.network.Caller
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory
import ru.obvirio.app.bargain.domain.BargainApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BargainModule_ProvideApiFactory(
    val module: BargainModule,
    val gsonProvider: Provider<Gson>,
    val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<BargainApi> {

  /**
   * Each call builds a new Retrofit and a new BargainsImpl, because nothing here keeps the result.
   * Only the Gson and OkHttpClient come from the providers.
   */
  override fun `get`(): BargainApi {
    val gson = gsonProvider.get()
    val okHttpClient = okHttpClientProvider.get()
    // Retrofit returns a dynamic proxy that implements Caller, so a declaration in Caller that
    // Retrofit can't handle fails here at create.
    val caller = Retrofit.Builder()
        .baseUrl("https://marketplace.example")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CallAdapterFactory())
        .build()
        .create(Caller::class.java)
    return BargainsImpl(caller)
  }
}
