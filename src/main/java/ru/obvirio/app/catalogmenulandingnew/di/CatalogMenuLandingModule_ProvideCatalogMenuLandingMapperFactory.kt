/*
 * On each get(), reads Gson, the resource provider and the settings provider and passes them to
 * the module's mapper method. checkNotNullFromProvides throws NullPointerException if that method
 * returns null.
 */
package ru.obvirio.app.catalogmenulandingnew.di

import com.google.gson.Gson
import ru.obvirio.app.catalogmenulandingnew.domain.mappers.CatalogMenuLandingMapper
import ru.obvirio.app.core.providers.AndroidResourceProvider
import ru.obvirio.app.core.providers.SettingsProvider
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CatalogMenuLandingModule_ProvideCatalogMenuLandingMapperFactory(
    private val module: CatalogMenuLandingModule,
    private val gsonProvider: Provider<Gson>,
    private val resourceProvider: Provider<AndroidResourceProvider>,
    private val settingsProvider: Provider<SettingsProvider>
) : Factory<CatalogMenuLandingMapper> {
    /**
     * get() calls the module every time and keeps nothing, so each call yields a new mapper unless
     * a caching provider wraps this factory.
     */
    override fun get(): CatalogMenuLandingMapper =
        Preconditions.checkNotNullFromProvides(module.provideCatalogMenuLandingMapper(gsonProvider.get(), resourceProvider.get(), settingsProvider.get()))
}
