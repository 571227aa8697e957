/*
 * Builds the search menu Retrofit API each time get is called. Gson and OkHttpClient come from
 * their providers, and the base URL comes from getSearchApiUrl.
 */
package ru.obvirio.app.search.menu.di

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
import ru.obvirio.app.search.menu.data.SearchMenuApi
import ru.obvirio.app.search.menu.data.getSearchApiUrl

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class SearchMenuModule_ApiFactory(
    val module: SearchMenuModule,
    val gsonProvider: Provider<Gson>,
    val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<SearchMenuApi> {

  override fun get(): SearchMenuApi {
    val gson = gsonProvider.get()
    val okHttpClient = okHttpClientProvider.get()
    // Both factories are registered before build(), so the interface proxy from create() parses
    // with the injected Gson and adapts every call through ErrorHandleCallAdapterFactory.
    val api: SearchMenuApi = Retrofit.Builder()
        .baseUrl(getSearchApiUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(SearchMenuApi::class.java)
    // Throws instead of returning a null API, so injection sites always receive an instance.
    return Preconditions.checkNotNullFromProvides(api)
  }
}
