/*
 * Creates a new GetBrandUseCase around the CatalogRepository taken from the provider on each get()
 * call; in the catalog component that provider is DoubleCheck-wrapped, so every use case shares
 * one repository.
 */
package ru.obvirio.app.catalog.domain.getbrand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.catalog.domain.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class GetBrandUseCase_Factory implements Factory<GetBrandUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  public GetBrandUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrandUseCase get() {
    return new GetBrandUseCase(repositoryProvider.get());
  }
}
