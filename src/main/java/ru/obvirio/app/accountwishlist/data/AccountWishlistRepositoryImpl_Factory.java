/*
 * Creates AccountWishlistRepositoryImpl instances from an API provider and a database provider.
 * Each get() resolves both providers, API first, and passes the results to the constructor. The
 * API uses dagger.internal.Provider and the database uses javax.inject.Provider.
 */
package ru.obvirio.app.accountwishlist.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.core.data.database.Database;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountWishlistRepositoryImpl_Factory implements Factory<AccountWishlistRepositoryImpl> {
  public final Provider<AccountWishlistApi> apiProvider;

  public final javax.inject.Provider<Database> databaseProvider;

  public AccountWishlistRepositoryImpl_Factory(Provider<AccountWishlistApi> apiProvider,
      javax.inject.Provider<Database> databaseProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountWishlistRepositoryImpl get() {
    return new AccountWishlistRepositoryImpl(apiProvider.get(), databaseProvider.get());
  }
}
