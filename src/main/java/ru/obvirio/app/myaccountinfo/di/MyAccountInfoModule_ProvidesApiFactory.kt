/*
 * Supplies MyAccountInfoApi by taking Gson and OkHttpClient from their providers on each get and
 * passing them to the module's providesApi.
 */
package ru.obvirio.app.myaccountinfo.di

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.obvirio.app.myaccountinfo.data.MyAccountInfoApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MyAccountInfoModule_ProvidesApiFactory(
  val module: MyAccountInfoModule,
  val gsonProvider: Provider<Gson>,
  val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<MyAccountInfoApi> {

  /**
   * Stores nothing itself, so each call builds a new Retrofit client.
   */
  override fun get(): MyAccountInfoApi {
    return providesApi(module, gsonProvider.get(), okHttpClientProvider.get())
  }

  companion object {
    @JvmStatic
    fun providesApi(instance: MyAccountInfoModule, gson: Gson,
        okHttpClient: OkHttpClient): MyAccountInfoApi {
      // Throws a NullPointerException if the module returns null, so no null API is handed out.
      return Preconditions.checkNotNullFromProvides(instance.providesApi(gson, okHttpClient))
    }
  }
}
