/*
 * Dagger Factory that builds ProductSearchRepositoryImpl from a ProductApi supplied through a
 * provider.
 */
package ru.obvirio.app.search.product.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchRepositoryImpl_Factory implements Factory<ProductSearchRepositoryImpl> {
    public final Provider<ProductApi> apiProvider;

    public ProductSearchRepositoryImpl_Factory(Provider<ProductApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ProductSearchRepositoryImpl get() {
        // The API is fetched from the provider on every call, so whether repositories share one
        // API depends on how that provider is wrapped.
        return new ProductSearchRepositoryImpl(apiProvider.get());
    }
}
