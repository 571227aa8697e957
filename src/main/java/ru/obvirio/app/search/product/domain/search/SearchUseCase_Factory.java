/*
 * Dagger Factory that builds a SearchUseCase around a ProductSearchRepository supplied by a
 * provider.
 */
package ru.obvirio.app.search.product.domain.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.search.product.domain.ProductSearchRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
    public final Provider<ProductSearchRepository> repositoryProvider;

    public SearchUseCase_Factory(Provider<ProductSearchRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchUseCase get() {
        // Each call resolves the provider again. In DaggerProductSearchComponent that provider is
        // the memoized bindRepoProvider, which the save and sex use cases also receive.
        return new SearchUseCase(repositoryProvider.get());
    }
}
