/*
 * Dagger factory for UnsubscribeBrandUseCase, whose constructor takes only the CatalogRepository.
 */
package ru.obvirio.app.catalog.domain.unsubscribebrand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.catalog.domain.CatalogRepository;

/**
 * Builds a fresh UnsubscribeBrandUseCase on each get(), taking the repository from its provider at
 * that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class UnsubscribeBrandUseCase_Factory implements Factory<UnsubscribeBrandUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  public UnsubscribeBrandUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnsubscribeBrandUseCase get() {
    // Scoping does not happen here; a single shared instance could only come from how the
    // component wraps this factory.
    return new UnsubscribeBrandUseCase(repositoryProvider.get());
  }
}
