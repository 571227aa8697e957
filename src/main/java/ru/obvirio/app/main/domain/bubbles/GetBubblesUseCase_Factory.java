/*
 * Dagger factory that builds a GetBubblesUseCase on demand from a MainRepository provider, and
 * holds no other state.
 */
package ru.obvirio.app.main.domain.bubbles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.main.domain.MainRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBubblesUseCase_Factory implements Factory<GetBubblesUseCase> {
  public final Provider<MainRepository> repositoryProvider;

  public GetBubblesUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBubblesUseCase get() {
    // Each call asks the provider once, so whether separate use cases share one repository depends
    // on how that provider is scoped.
    return new GetBubblesUseCase(repositoryProvider.get());
  }
}
