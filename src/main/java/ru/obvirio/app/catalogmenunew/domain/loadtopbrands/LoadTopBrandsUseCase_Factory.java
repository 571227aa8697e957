/*
 * Makes LoadTopBrandsUseCase instances from a CatalogRepository provider.
 */
package ru.obvirio.app.catalogmenunew.domain.loadtopbrands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.catalogmenunew.domain.CatalogRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LoadTopBrandsUseCase_Factory implements Factory<LoadTopBrandsUseCase> {
    public final Provider<CatalogRepository> repositoryProvider;

    public LoadTopBrandsUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoadTopBrandsUseCase get() {
        // Performs no null check of its own; the provider's result goes straight into the
        // constructor, and each call yields a new instance.
        return new LoadTopBrandsUseCase(repositoryProvider.get());
    }
}
