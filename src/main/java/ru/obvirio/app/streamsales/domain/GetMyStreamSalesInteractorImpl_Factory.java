/*
 * Dagger factory that builds a new GetMyStreamSalesInteractorImpl on each get() call. It asks the
 * stored provider for a StreamSalesRepository at that moment, not at construction, so the
 * provider's own binding decides whether the repository is reused.
 */
package ru.obvirio.app.streamsales.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMyStreamSalesInteractorImpl_Factory implements Factory<GetMyStreamSalesInteractorImpl> {
  public final Provider<StreamSalesRepository> repositoryProvider;

  public GetMyStreamSalesInteractorImpl_Factory(Provider<StreamSalesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyStreamSalesInteractorImpl get() {
    // Each call asks the provider again and wraps the result in a fresh interactor.
    return new GetMyStreamSalesInteractorImpl(repositoryProvider.get());
  }
}
