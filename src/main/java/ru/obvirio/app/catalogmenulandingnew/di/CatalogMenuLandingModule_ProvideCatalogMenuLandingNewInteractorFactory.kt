/*
 * Asks the repository provider for a repository and hands it to the module, which wraps it in the
 * interactor. A null result throws NullPointerException.
 */
package ru.obvirio.app.catalogmenulandingnew.di

import ru.obvirio.app.catalogmenulandingnew.domain.CatalogMenuLandingNewInteractor
import ru.obvirio.app.catalogmenulandingnew.domain.CatalogMenuLandingNewRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CatalogMenuLandingModule_ProvideCatalogMenuLandingNewInteractorFactory(
    private val module: CatalogMenuLandingModule,
    private val repositoryProvider: Provider<CatalogMenuLandingNewRepository>
) : Factory<CatalogMenuLandingNewInteractor> {
    /**
     * Nothing is cached here. Whether the repository is shared depends only on the provider passed
     * in.
     */
    override fun get(): CatalogMenuLandingNewInteractor =
        Preconditions.checkNotNullFromProvides(module.provideCatalogMenuLandingNewInteractor(repositoryProvider.get()))
}
