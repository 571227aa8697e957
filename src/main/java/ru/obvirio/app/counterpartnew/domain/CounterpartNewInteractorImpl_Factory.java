/*
 * Dagger Factory that builds a CounterpartNewInteractorImpl around a repository taken from its
 * provider.
 */
package ru.obvirio.app.counterpartnew.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CounterpartNewInteractorImpl_Factory implements Factory<CounterpartNewInteractorImpl> {
  public final Provider<CounterpartNewRepository> repositoryProvider;

  public CounterpartNewInteractorImpl_Factory(
      Provider<CounterpartNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CounterpartNewInteractorImpl get() {
    // A fresh interactor is created on each get. Any reuse comes from caching around this factory,
    // such as the DoubleCheck provider the component passes in as repositoryProvider.
    CounterpartNewRepository repository = repositoryProvider.get();
    return new CounterpartNewInteractorImpl(repository);
  }
}
