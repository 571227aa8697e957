/*
 * Dagger factory that builds SaleConfirmApi by passing Gson and OkHttpClient from their providers
 * to SaleConfirmModule.api.
 */
package ru.obvirio.app.sale.saleconfirm.di

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.obvirio.app.sale.saleconfirm.data.SaleConfirmApi

@ScopeMetadata("ru.obvirio.app.sale.saleconfirm.di.PerSaleConfirm")
@QualifierMetadata
@DaggerGenerated
class SaleConfirmModule_ApiFactory(
    private val module: SaleConfirmModule,
    private val gsonProvider: Provider<Gson>,
    private val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<SaleConfirmApi> {

  /**
   * Nothing is cached here: each call builds a new Retrofit instance. checkNotNullFromProvides
   * throws if the module returns null.
   */
  override fun get(): SaleConfirmApi {
    val api = module.api(gsonProvider.get(), okHttpClientProvider.get())
    Preconditions.checkNotNullFromProvides(api)
    return api
  }
}
