/*
 * Builds the landing repository through the module from four providers: the API, the database and
 * two separate mapper providers. A null result throws NullPointerException.
 */
package ru.obvirio.app.catalogmenulandingnew.di

import ru.obvirio.app.catalogmenulandingnew.data.network.CatalogMenuLandingNewApi
import ru.obvirio.app.catalogmenulandingnew.domain.CatalogMenuLandingNewRepository
import ru.obvirio.app.catalogmenulandingnew.domain.mappers.CatalogMenuLandingMapper
import ru.obvirio.app.core.data.database.Database
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CatalogMenuLandingModule_ProvideCatalogMenuLandingNewRepositoryFactory(
    private val module: CatalogMenuLandingModule,
    private val apiProvider: Provider<CatalogMenuLandingNewApi>,
    private val catalogMenuLandingMapperProvider: Provider<CatalogMenuLandingMapper>,
    private val databaseProvider: Provider<Database>,
    private val mapperProvider: Provider<CatalogMenuLandingMapper>
) : Factory<CatalogMenuLandingNewRepository> {
    /**
     * The two mapper providers are read separately and passed in the module's order: api, mapper,
     * database, mapper. With a scoped binding both return one instance; otherwise the repository
     * receives two different mappers.
     */
    override fun get(): CatalogMenuLandingNewRepository =
        Preconditions.checkNotNullFromProvides(module.provideCatalogMenuLandingNewRepository(apiProvider.get(), catalogMenuLandingMapperProvider.get(), databaseProvider.get(), mapperProvider.get()))
}
