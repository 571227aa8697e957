/*
 * Builds a GetProStateUseCase for Dagger by taking a CounterpartEditRepository from the held
 * provider each time get() is called.
 */
package ru.obvirio.app.counterpartedit.domain.prostate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.counterpartedit.domain.CounterpartEditRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProStateUseCase_Factory implements Factory<GetProStateUseCase> {
  public final Provider<CounterpartEditRepository> repositoryProvider;

  public GetProStateUseCase_Factory(Provider<CounterpartEditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProStateUseCase get() {
    // The repository is fetched at get() time rather than in the constructor, so the provider's
    // own scoping decides whether instances share a repository. Each call constructs a new use
    // case.
    return new GetProStateUseCase(repositoryProvider.get());
  }
}
