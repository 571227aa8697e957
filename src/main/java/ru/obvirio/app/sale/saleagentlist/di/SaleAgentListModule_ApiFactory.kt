/*
 * Supplies SaleAgentListApi by calling the module's api method with a Gson and an OkHttpClient
 * taken from their providers. It keeps the module and both providers as fields. It does no caching
 * of its own, so each get() call builds a new Retrofit API.
 */
package ru.obvirio.app.sale.saleagentlist.di

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.obvirio.app.sale.saleagentlist.data.SaleAgentListApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SaleAgentListModule_ApiFactory : Factory<SaleAgentListApi> {
  val module: SaleAgentListModule

  val gsonProvider: Provider<Gson>

  val okHttpClientProvider: Provider<OkHttpClient>

  constructor(module: SaleAgentListModule, gsonProvider: Provider<Gson>, okHttpClientProvider:
      Provider<OkHttpClient>) {
    this.module = module
    this.gsonProvider = gsonProvider
    this.okHttpClientProvider = okHttpClientProvider
  }

  override fun get(): SaleAgentListApi {
    val instance = module.api(gsonProvider.get(), okHttpClientProvider.get())
    // Throws if the module returned null, so a null API never enters the graph.
    Preconditions.checkNotNullFromProvides(instance)
    return instance
  }
}
