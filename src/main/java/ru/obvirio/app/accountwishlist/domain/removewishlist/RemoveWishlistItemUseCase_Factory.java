/*
 * Creates a RemoveWishlistItemUseCase each time get is called, passing it whatever
 * AccountWishlistRepository the stored provider returns then.
 */
package ru.obvirio.app.accountwishlist.domain.removewishlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountwishlist.domain.AccountWishlistRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RemoveWishlistItemUseCase_Factory implements Factory<RemoveWishlistItemUseCase> {
  public final Provider<AccountWishlistRepository> repositoryProvider;

  public RemoveWishlistItemUseCase_Factory(
      Provider<AccountWishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveWishlistItemUseCase get() {
    // The repository is fetched here rather than in the constructor, so the provider is not
    // touched until the first get, and every call yields a fresh use case.
    return new RemoveWishlistItemUseCase(repositoryProvider.get());
  }
}
