/*
 * Dagger factory that builds an AccountPublicationRepositoryImpl from an API and a database. The
 * database provider is typed as javax.inject.Provider while the API uses dagger.internal.Provider,
 * so the two arguments take different provider types.
 */
package ru.obvirio.app.accountpublication.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountpublication.data.AccountPublicationApi;
import ru.obvirio.app.core.data.database.Database;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPublicationRepositoryImpl_Factory implements Factory<AccountPublicationRepositoryImpl> {
  public final Provider<AccountPublicationApi> apiProvider;

  public final javax.inject.Provider<Database> databaseProvider;

  public AccountPublicationRepositoryImpl_Factory(Provider<AccountPublicationApi> apiProvider,
      javax.inject.Provider<Database> databaseProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountPublicationRepositoryImpl get() {
    // Both providers are queried on every call, so each get() makes a new repository.
    // DaggerAccountPublicationComponent wraps this factory in DoubleCheck.provider, so within one
    // component only the first call runs.
    return new AccountPublicationRepositoryImpl(apiProvider.get(), databaseProvider.get());
  }
}
