/*
 * Dagger Factory that builds a GetSexUseCase around a ProductSearchRepository supplied by a
 * provider.
 */
package ru.obvirio.app.search.product.domain.sex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.search.product.domain.ProductSearchRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSexUseCase_Factory implements Factory<GetSexUseCase> {
    public final Provider<ProductSearchRepository> repositoryProvider;

    public GetSexUseCase_Factory(Provider<ProductSearchRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetSexUseCase get() {
        // The repository comes from the provider on each call. DaggerProductSearchComponent passes
        // its memoized bindRepoProvider here, so this use case shares one repository with the
        // others.
        return new GetSexUseCase(repositoryProvider.get());
    }
}
