/*
 * Produces SaleApi instances by pulling Gson and OkHttpClient from their providers and passing
 * them to SaleModule.api.
 */
package ru.obvirio.app.sale.saleawaitingitem.di

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.obvirio.app.sale.saleawaitingitem.data.SaleApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SaleModule_ApiFactory(
  val module: SaleModule,
  private val gsonProvider: Provider<*>,
  private val okHttpClientProvider: Provider<*>
) : Factory<SaleApi> {
  /**
   * Each call asks both providers again and casts their untyped results. A provider that yields
   * the wrong type fails with ClassCastException.
   */
  override fun get() = api(module, gsonProvider.get() as Gson,
      okHttpClientProvider.get() as OkHttpClient)

  companion object {
    fun api(
      module: SaleModule,
      gson: Gson,
      okHttpClient: OkHttpClient
    ): SaleApi = Preconditions.checkNotNullFromProvides(module.api(gson, okHttpClient))
  }
}
