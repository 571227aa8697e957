/*
 * Creates a UserSaveSearchUseCase wired to the UserSearchRepository taken from its provider.
 */
package ru.obvirio.app.search.user.domain.save;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.search.user.domain.UserSearchRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UserSaveSearchUseCase_Factory implements Factory<UserSaveSearchUseCase> {
  public final Provider<UserSearchRepository> repositoryProvider;

  public UserSaveSearchUseCase_Factory(Provider<UserSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final UserSaveSearchUseCase get() {
    // The repository is fetched at each call, so whether use cases share one depends on that
    // provider. The search component passes a cached one.
    return new UserSaveSearchUseCase(repositoryProvider.get());
  }
}
