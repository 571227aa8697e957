/*
 * Dagger factory that builds ProductApi by calling ProductSearchModule.api with the Gson and
 * OkHttpClient from its providers. It keeps no instance of its own; the component applies the
 * PerProductSearch scope recorded in ScopeMetadata.
 */
package ru.obvirio.app.search.product.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.obvirio.app.search.product.data.ProductApi;

@ScopeMetadata("ru.obvirio.app.search.product.di.PerProductSearch")
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchModule_ApiFactory implements Factory<ProductApi> {
    public final ProductSearchModule module;
    public final Provider<Gson> gsonProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public ProductSearchModule_ApiFactory(ProductSearchModule module, Provider<Gson> gsonProvider,
                                          Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public ProductApi get() {
        // Each get asks both providers afresh and calls module.api again. checkNotNullFromProvides
        // throws if that call returns null, so a null ProductApi is never handed on.
        return Preconditions.checkNotNullFromProvides(module.api(gsonProvider.get(), okHttpClientProvider.get()));
    }
}
