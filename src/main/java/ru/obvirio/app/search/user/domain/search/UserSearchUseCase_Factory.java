/*
 * Creates a UserSearchUseCase wired to the UserSearchRepository taken from its provider.
 */
package ru.obvirio.app.search.user.domain.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.search.user.domain.UserSearchRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UserSearchUseCase_Factory implements Factory<UserSearchUseCase> {
  public final Provider<UserSearchRepository> repositoryProvider;

  public UserSearchUseCase_Factory(Provider<UserSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final UserSearchUseCase get() {
    // A new use case is built on every call, and the repository comes from the provider at that
    // moment. Sharing depends on the caller's wrapping.
    return new UserSearchUseCase(repositoryProvider.get());
  }
}
