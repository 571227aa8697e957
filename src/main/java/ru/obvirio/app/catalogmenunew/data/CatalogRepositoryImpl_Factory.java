/*
 * Builds a CatalogRepositoryImpl from a Context and a CatalogMenuApi, pulling each from its
 * provider on every get() call rather than caching the result.
 */
package ru.obvirio.app.catalogmenunew.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogRepositoryImpl_Factory implements Factory<CatalogRepositoryImpl> {
    public final dagger.internal.Provider<CatalogMenuApi> apiProvider;

    public final Provider<Context> contextProvider;

    public CatalogRepositoryImpl_Factory(dagger.internal.Provider<CatalogMenuApi> apiProvider,
                                         Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CatalogRepositoryImpl get() {
        // Arguments go in context-then-API order, the reverse of this factory's constructor
        // parameters, so follow the CatalogRepositoryImpl signature rather than the field order
        // when editing.
        return new CatalogRepositoryImpl(contextProvider.get(), apiProvider.get());
    }
}
