/*
 * Dagger factory that builds an AuthRepositoryImpl from an AuthClient and an AccountManager,
 * asking each provider on every get(). The client comes through Dagger's own Provider type and the
 * account manager through javax.inject.Provider, but both are plain get() calls, so sharing
 * depends entirely on the providers passed in.
 */
package ru.obvirio.app.auth.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.core.data.AccountManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  public final Provider<AuthClient> authClientProvider;

  public final javax.inject.Provider<AccountManager> accountManagerProvider;

  public AuthRepositoryImpl_Factory(
      Provider<AuthClient> authClientProvider,
      javax.inject.Provider<AccountManager> accountManagerProvider) {
    this.authClientProvider = authClientProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public final AuthRepositoryImpl get() {
    return new AuthRepositoryImpl(authClientProvider.get(), accountManagerProvider.get());
  }
}
