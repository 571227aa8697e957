/*
 * A factory for AccountSalesApi: each get() fetches Gson and OkHttpClient from their providers and
 * calls AccountSalesModule.provideApi, so every call builds a new Retrofit instance.
 */
package ru.obvirio.app.sale.saleawaitinglist.di

import com.google.gson.Gson

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import okhttp3.OkHttpClient

import ru.obvirio.app.sale.saleawaitinglist.data.AccountSalesApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AccountSalesModule_ProvideApiFactory(
  private val module: AccountSalesModule,
  private val gsonProvider: Provider<*>,
  private val okHttpClientProvider: Provider<*>
) : Factory<AccountSalesApi> {
  override fun get(): AccountSalesApi {
    // Both providers are untyped, so their values are cast, and a mismatched type throws
    // ClassCastException.
    val gson = this.gsonProvider.get() as Gson
    val okHttpClient = this.okHttpClientProvider.get() as OkHttpClient
    val result =
        module.provideApi(gson, okHttpClient)
    // A null from provideApi throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(result)
  }
}
