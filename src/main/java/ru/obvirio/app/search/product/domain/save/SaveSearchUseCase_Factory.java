/*
 * Dagger Factory that builds a SaveSearchUseCase around a ProductSearchRepository taken from a
 * provider.
 */
package ru.obvirio.app.search.product.domain.save;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.search.product.domain.ProductSearchRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveSearchUseCase_Factory implements Factory<SaveSearchUseCase> {
    public final Provider<ProductSearchRepository> repositoryProvider;

    public SaveSearchUseCase_Factory(Provider<ProductSearchRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SaveSearchUseCase get() {
        // The repository is resolved on each call. Within DaggerProductSearchComponent this
        // provider is the shared bindRepoProvider, so this use case and its siblings use one
        // repository.
        return new SaveSearchUseCase(repositoryProvider.get());
    }
}
