/*
 * Produces GetLikedBrandsUseCase objects from the repository provider, holding no state besides
 * that provider.
 */
package ru.obvirio.app.catalogmenunew.domain.loadlikedbrands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.catalogmenunew.domain.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLikedBrandsUseCase_Factory implements Factory<GetLikedBrandsUseCase> {
    public final Provider<CatalogRepository> repositoryProvider;

    public GetLikedBrandsUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetLikedBrandsUseCase get() {
        // Each call builds a new use case; the component wraps this factory and hands it to the
        // presenter factory as its first provider argument.
        return new GetLikedBrandsUseCase(repositoryProvider.get());
    }
}
