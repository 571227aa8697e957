/*
 * Wraps a CatalogRepository provider to create SubscribeBrandUseCase objects on demand.
 */
package ru.obvirio.app.catalogmenunew.domain.subscribebrand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.catalogmenunew.domain.CatalogRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SubscribeBrandUseCase_Factory implements Factory<SubscribeBrandUseCase> {
    public final Provider<CatalogRepository> repositoryProvider;

    public SubscribeBrandUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SubscribeBrandUseCase get() {
        // The repository provider is read on every call, so the factory works with any provider,
        // cached or not; in the component it receives the shared cached repository provider.
        return new SubscribeBrandUseCase(repositoryProvider.get());
    }
}
