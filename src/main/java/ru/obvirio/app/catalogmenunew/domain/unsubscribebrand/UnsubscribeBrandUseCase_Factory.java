/*
 * Builds an UnsubscribeBrandUseCase for Dagger on every get call. It pulls a CatalogRepository
 * from the injected provider at that moment, so the use case receives whatever instance and
 * scoping that provider applies.
 */
package ru.obvirio.app.catalogmenunew.domain.unsubscribebrand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.catalogmenunew.domain.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnsubscribeBrandUseCase_Factory implements Factory<UnsubscribeBrandUseCase> {
  public final Provider<CatalogRepository> repositoryProvider;

  public UnsubscribeBrandUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnsubscribeBrandUseCase get() {
    return new UnsubscribeBrandUseCase(repositoryProvider.get());
  }
}
