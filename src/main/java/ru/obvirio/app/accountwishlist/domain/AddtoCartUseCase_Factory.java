/*
 * Supplies new AddtoCartUseCase instances. Each get() builds one around whatever repository the
 * stored provider returns at that call, so sharing depends on that provider.
 */
package ru.obvirio.app.accountwishlist.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddtoCartUseCase_Factory implements Factory<AddtoCartUseCase> {
  public final Provider<AccountWishlistRepository> repositoryProvider;

  public AddtoCartUseCase_Factory(Provider<AccountWishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddtoCartUseCase get() {
    return new AddtoCartUseCase(repositoryProvider.get());
  }
}
