/*
 * Builds GetFavoriteSlidesUseCase instances from a stored repository provider. Each get() resolves
 * the provider anew and constructs a separate use case, so whether those use cases share a
 * repository follows from how the provider was wrapped.
 */
package ru.obvirio.app.accountwishlist.domain.getstoriespage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountwishlist.domain.AccountWishlistRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFavoriteSlidesUseCase_Factory implements Factory<GetFavoriteSlidesUseCase> {
  public final Provider<AccountWishlistRepository> repositoryProvider;

  public GetFavoriteSlidesUseCase_Factory(Provider<AccountWishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFavoriteSlidesUseCase get() {
    return new GetFavoriteSlidesUseCase(repositoryProvider.get());
  }
}
