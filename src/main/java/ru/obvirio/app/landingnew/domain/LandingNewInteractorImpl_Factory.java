/*
 * Dagger factory for LandingNewInteractorImpl through its injected constructor, with no module
 * involved. It supplies the repository, account manager and preferences from their providers.
 */
package ru.obvirio.app.landingnew.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.bargain.domain.PreferencesApi;
import ru.obvirio.app.core.data.AccountManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingNewInteractorImpl_Factory implements Factory<LandingNewInteractorImpl> {
  public final Provider<LandingNewRepository> repositoryProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<PreferencesApi> preferencesProvider;

  public LandingNewInteractorImpl_Factory(Provider<LandingNewRepository> repositoryProvider,
      Provider<AccountManager> accountManagerProvider, Provider<PreferencesApi> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LandingNewInteractorImpl get() {
    // Builds a new interactor on every get, in the constructor's parameter order; a constructor
    // result cannot be null, so there is no null check.
    return new LandingNewInteractorImpl(repositoryProvider.get(), accountManagerProvider.get(),
        preferencesProvider.get());
  }
}
