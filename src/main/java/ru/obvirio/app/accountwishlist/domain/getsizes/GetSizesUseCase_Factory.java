/*
 * Creates GetSizesUseCase objects for injection. The repository provider is stored at construction
 * and resolved on every get(), so each call yields a fresh use case whose repository is whatever
 * the provider hands back.
 */
package ru.obvirio.app.accountwishlist.domain.getsizes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountwishlist.domain.AccountWishlistRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSizesUseCase_Factory implements Factory<GetSizesUseCase> {
  public final Provider<AccountWishlistRepository> repositoryProvider;

  public GetSizesUseCase_Factory(Provider<AccountWishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSizesUseCase get() {
    return new GetSizesUseCase(repositoryProvider.get());
  }
}
