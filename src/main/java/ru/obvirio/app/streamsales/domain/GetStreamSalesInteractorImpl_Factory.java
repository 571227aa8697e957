/*
 * Dagger factory that builds a new GetStreamSalesInteractorImpl on each get() call. It pulls a
 * StreamSalesRepository from the stored provider only when get() runs.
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
public final class GetStreamSalesInteractorImpl_Factory implements Factory<GetStreamSalesInteractorImpl> {
  public final Provider<StreamSalesRepository> repositoryProvider;

  public GetStreamSalesInteractorImpl_Factory(Provider<StreamSalesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStreamSalesInteractorImpl get() {
    // A fresh interactor is built on every call; how often the repository is shared depends only
    // on the provider's binding.
    return new GetStreamSalesInteractorImpl(repositoryProvider.get());
  }
}
