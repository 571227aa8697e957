/*
 * Builds LoadBrandsUseCase instances, each bound to whatever CatalogRepository the provider
 * yields.
 */
package ru.obvirio.app.catalogmenunew.domain.loadbrands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.catalogmenunew.domain.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadBrandsUseCase_Factory implements Factory<LoadBrandsUseCase> {
    public final Provider<CatalogRepository> repositoryProvider;

    public LoadBrandsUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoadBrandsUseCase get() {
        // No caching here: two get() calls give two use cases, which share one repository only
        // when the provider returns the same object, as the component's DoubleCheck-wrapped
        // repository provider does.
        return new LoadBrandsUseCase(repositoryProvider.get());
    }
}
