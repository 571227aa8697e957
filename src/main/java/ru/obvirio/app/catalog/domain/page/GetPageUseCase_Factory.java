/*
 * Creates a fresh GetPageUseCase from the CatalogRepository its provider returns on each get(); it
 * takes a dagger.internal.Provider, so the catalog component passes in its cached repository
 * provider directly.
 */
package ru.obvirio.app.catalog.domain.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.catalog.domain.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class GetPageUseCase_Factory implements Factory<GetPageUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  public GetPageUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPageUseCase get() {
    return new GetPageUseCase(repositoryProvider.get());
  }
}
