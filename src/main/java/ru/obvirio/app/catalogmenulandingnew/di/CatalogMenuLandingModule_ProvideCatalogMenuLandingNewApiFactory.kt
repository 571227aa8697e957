/*
 * Builds the landing API through the module on each get(), passing the current Gson and OkHttp
 * client. It fails with NullPointerException if the module returns null.
 */
package ru.obvirio.app.catalogmenulandingnew.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import ru.obvirio.app.catalogmenulandingnew.data.network.CatalogMenuLandingNewApi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CatalogMenuLandingModule_ProvideCatalogMenuLandingNewApiFactory(
    private val module: CatalogMenuLandingModule,
    private val gsonProvider: Provider<Gson>,
    private val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<CatalogMenuLandingNewApi> {
    /**
     * A new Retrofit instance is built on every call, because the module method runs each time.
     */
    override fun get(): CatalogMenuLandingNewApi =
        Preconditions.checkNotNullFromProvides(module.provideCatalogMenuLandingNewApi(gsonProvider.get(), okHttpClientProvider.get()))
}
