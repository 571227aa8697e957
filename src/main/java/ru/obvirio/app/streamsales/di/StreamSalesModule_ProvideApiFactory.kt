/*
 * Builds a StreamSalesApi on each get call. It takes a Gson and an OkHttpClient from their
 * providers and gets a Retrofit builder for a fixed base URL through AppHelpers. It then adds a
 * Gson converter and CallAdapterFactory, creates a Caller service and wraps it in
 * StreamSalesApiImpl. Nothing is cached here, so every call builds a new Retrofit instance.
 */
package ru.obvirio.app.streamsales.di

import com.android.volley.AppHelpers
import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory
import ru.obvirio.app.streamsales.data.network.Caller
import ru.obvirio.app.streamsales.data.network.StreamSalesApiImpl
import ru.obvirio.app.streamsales.domain.StreamSalesApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StreamSalesModule_ProvideApiFactory(
  private val module: StreamSalesModule,
  private val gsonProvider: Provider<Gson>,
  private val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<StreamSalesApi> {
  override fun get(): StreamSalesApi {
    val gson = gsonProvider.get()
    val okHttpClient = okHttpClientProvider.get()
    val builder: Retrofit.Builder = AppHelpers.retrofitBuilder("https://marketplace.example", okHttpClient)
    // Both factories must be added before build, because Retrofit fixes its converters and call
    // adapters when the builder builds.
    builder.addConverterFactory(GsonConverterFactory.create(gson))
    builder.addCallAdapterFactory(CallAdapterFactory())
    val caller = builder.build().create(Caller::class.java)
    return StreamSalesApiImpl(caller)
  }
}
