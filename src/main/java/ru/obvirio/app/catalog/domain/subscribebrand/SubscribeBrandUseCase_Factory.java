/*
 * Creates a SubscribeBrandUseCase wrapping the CatalogRepository obtained from its provider at
 * each get() call. The factory caches nothing itself; the catalog component wraps it in
 * DoubleCheck, so only one use case instance is made per component.
 */
package ru.obvirio.app.catalog.domain.subscribebrand;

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
public final class SubscribeBrandUseCase_Factory implements Factory<SubscribeBrandUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  public SubscribeBrandUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeBrandUseCase get() {
    return new SubscribeBrandUseCase(repositoryProvider.get());
  }
}
