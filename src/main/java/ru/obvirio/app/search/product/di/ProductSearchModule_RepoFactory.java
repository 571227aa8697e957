/*
 * Dagger factory that hands out ProductSearchRepository. It passes the ProductSearchRepositoryImpl
 * from its provider to ProductSearchModule.repo, which returns it unchanged. The component applies
 * the PerProductSearch scope; this factory does not.
 */
package ru.obvirio.app.search.product.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.search.product.data.ProductSearchRepositoryImpl;
import ru.obvirio.app.search.product.domain.ProductSearchRepository;

@ScopeMetadata("ru.obvirio.app.search.product.di.PerProductSearch")
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchModule_RepoFactory implements Factory<ProductSearchRepository> {
    public final ProductSearchModule module;
    public final Provider<ProductSearchRepositoryImpl> repositoryProvider;

    public ProductSearchModule_RepoFactory(ProductSearchModule module,
                                           Provider<ProductSearchRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProductSearchRepository get() {
        // checkNotNullFromProvides throws if repo yields null, so callers never receive a null
        // repository.
        return Preconditions.checkNotNullFromProvides(module.repo(repositoryProvider.get()));
    }
}
