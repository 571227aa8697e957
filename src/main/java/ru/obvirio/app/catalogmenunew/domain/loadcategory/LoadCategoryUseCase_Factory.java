/*
 * Factory for LoadCategoryUseCase; unlike its sibling factories it declares
 * dagger.internal.Provider, so only that provider type can be passed to its constructor.
 */
package ru.obvirio.app.catalogmenunew.domain.loadcategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.catalogmenunew.domain.CatalogRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LoadCategoryUseCase_Factory implements Factory<LoadCategoryUseCase> {
    public final Provider<CatalogRepository> repositoryProvider;

    public LoadCategoryUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoadCategoryUseCase get() {
        // The repository is fetched at get() time rather than at construction, so building this
        // factory does not touch the repository.
        return new LoadCategoryUseCase(repositoryProvider.get());
    }
}
