/*
 * Builds a GetCounterpartUseCase for Dagger by taking a CounterpartEditRepository from the held
 * provider each time get() is called.
 */
package ru.obvirio.app.counterpartedit.domain.getcountepart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.counterpartedit.domain.CounterpartEditRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCounterpartUseCase_Factory implements Factory<GetCounterpartUseCase> {
  public final Provider<CounterpartEditRepository> repositoryProvider;

  public GetCounterpartUseCase_Factory(
      Provider<CounterpartEditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCounterpartUseCase get() {
    // The repository is fetched at get() time rather than in the constructor, so the provider's
    // own scoping decides whether use cases share a repository. Each call builds a new use case.
    return new GetCounterpartUseCase(repositoryProvider.get());
  }
}
