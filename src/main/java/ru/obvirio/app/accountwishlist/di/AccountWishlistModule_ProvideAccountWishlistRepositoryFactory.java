/*
 * Dagger factory for the AccountWishlistRepository binding. It passes the implementation from
 * repositoryProvider through the module's provide method and builds nothing itself. The
 * PerAccountWishlist scope is recorded only in ScopeMetadata, so any caching to one instance
 * happens in the component that wraps this factory, not here.
 */
package ru.obvirio.app.accountwishlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.accountwishlist.data.AccountWishlistRepositoryImpl;
import ru.obvirio.app.accountwishlist.domain.AccountWishlistRepository;

@ScopeMetadata("ru.obvirio.app.accountwishlist.di.PerAccountWishlist")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountWishlistModule_ProvideAccountWishlistRepositoryFactory implements Factory<AccountWishlistRepository> {
  private final AccountWishlistModule module;

  private final Provider<AccountWishlistRepositoryImpl> repositoryProvider;

  public AccountWishlistModule_ProvideAccountWishlistRepositoryFactory(AccountWishlistModule module,
      Provider<AccountWishlistRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountWishlistRepository get() {
    // Each call asks repositoryProvider again. checkNotNullFromProvides throws
    // NullPointerException if the module returns null, because the binding is non-nullable.
    return Preconditions.checkNotNullFromProvides(module.provideAccountWishlistRepository(repositoryProvider.get()));
  }
}
