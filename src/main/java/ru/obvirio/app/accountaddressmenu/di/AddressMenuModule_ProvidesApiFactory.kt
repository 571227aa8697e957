/*
 * Factory that takes Gson and OkHttpClient from their providers on every get and passes them to
 * the module's providesApi.
 */
package ru.obvirio.app.accountaddressmenu.di

import com.google.gson.Gson

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.OkHttpClient

import ru.obvirio.app.accountaddressmenu.domain.AddressMenuApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AddressMenuModule_ProvidesApiFactory(
  val module: AddressMenuModule,
  val gsonProvider: javax.`inject`.Provider<*>,
  val okHttpClientProvider: javax.`inject`.Provider<*>
) : Factory<AddressMenuApi> {

  /**
   * The providers are untyped, so a value of the wrong type fails here with a ClassCastException.
   */
  override fun get(): AddressMenuApi {
    // checkNotNullFromProvides throws if providesApi returns null.
    return Preconditions.checkNotNullFromProvides(
      module.providesApi(this.gsonProvider.get() as Gson,
        this.okHttpClientProvider.get() as OkHttpClient)
    )
  }

}
