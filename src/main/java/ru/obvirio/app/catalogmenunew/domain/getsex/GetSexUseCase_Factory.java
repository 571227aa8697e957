/*
 * Creates a GetSexUseCase around a CatalogRepository taken from the injected provider.
 */
package ru.obvirio.app.catalogmenunew.domain.getsex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.catalogmenunew.domain.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSexUseCase_Factory implements Factory<GetSexUseCase> {
    public final Provider<CatalogRepository> repositoryProvider;

    public GetSexUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetSexUseCase get() {
        // Asks the provider on every call and returns a fresh use case each time; in
        // DaggerCatalogMenuComponent this factory is wrapped in DoubleCheck, so it runs once per
        // component.
        return new GetSexUseCase(repositoryProvider.get());
    }
}
