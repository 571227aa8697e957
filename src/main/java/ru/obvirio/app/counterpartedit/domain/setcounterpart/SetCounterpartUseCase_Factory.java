/*
 * Builds a SetCounterpartUseCase for Dagger by taking a CounterpartEditRepository from the held
 * provider each time get() is called.
 */
package ru.obvirio.app.counterpartedit.domain.setcounterpart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.counterpartedit.domain.CounterpartEditRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetCounterpartUseCase_Factory implements Factory<SetCounterpartUseCase> {
  public final Provider<CounterpartEditRepository> repositoryProvider;

  public SetCounterpartUseCase_Factory(Provider<CounterpartEditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCounterpartUseCase get() {
    // The repository is fetched at get() time rather than in the constructor, so the provider's
    // own scoping decides whether use cases share a repository. Each call builds a new use case.
    return new SetCounterpartUseCase(repositoryProvider.get());
  }
}
