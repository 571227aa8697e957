/*
 * Dagger factory for the LandingNewNavigator binding. It calls provideNavigator with an
 * AccountManager taken from its provider.
 */
package ru.obvirio.app.landingnew.di;

import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LandingNewModule_ProvideNavigatorFactory implements Factory<LandingNewNavigator> {
  public final LandingNewModule module;

  public final Provider<AccountManager> accountManagerProvider;

  public LandingNewModule_ProvideNavigatorFactory(LandingNewModule module, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public final LandingNewNavigator get() {
    // The module's casts of its context run inside this call, so a context of the wrong type fails
    // here.
    return Preconditions.checkNotNullFromProvides(module.provideNavigator(accountManagerProvider.get()));
  }
}
