/*
 * Creates a BargainsListInteractorImpl for Dagger from one repository provider. Every get() asks
 * that provider again and wraps the result in a new interactor, so any reuse of the repository
 * comes from the provider's own scope.
 */
package ru.obvirio.app.bargain.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BargainsListInteractorImpl_Factory implements Factory<BargainsListInteractorImpl> {
  public final Provider<BargainRepository> repositoryProvider;

  public BargainsListInteractorImpl_Factory(Provider<BargainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final BargainsListInteractorImpl get() {
    return new BargainsListInteractorImpl(repositoryProvider.get());
  }
}
