/*
 * Builds a new AlmeVikRepositoryImpl on every get call, pulling a PublicationApi and an
 * AccountManager from the two providers given to the constructor. The factory caches nothing
 * itself; DaggerAlmeVikComponent wraps it in DoubleCheck so that one component reuses the first
 * repository.
 */
package ru.obvirio.app.almevik.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.publication.data.network.PublicationApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlmeVikRepositoryImpl_Factory implements Factory<AlmeVikRepositoryImpl> {
  public final Provider<PublicationApi> apiProvider;

  public final javax.inject.Provider<AccountManager> accountManagerProvider;

  public AlmeVikRepositoryImpl_Factory(Provider<PublicationApi> apiProvider,
      javax.inject.Provider<AccountManager> accountManagerProvider) {
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AlmeVikRepositoryImpl get() {
    // Both providers are queried on each call, the API first, so a non-caching provider yields
    // fresh dependencies per repository.
    PublicationApi api = apiProvider.get();
    AccountManager accountManager = accountManagerProvider.get();
    return new AlmeVikRepositoryImpl(api, accountManager);
  }
}
