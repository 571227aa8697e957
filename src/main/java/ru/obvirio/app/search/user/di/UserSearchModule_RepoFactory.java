/*
 * Dagger factory for UserSearchRepository. get takes the implementation from its provider and
 * passes it through UserSearchModule.repo, which returns it as is. The component applies the
 * PerUserSearch scope recorded in ScopeMetadata; this factory does not.
 */
package ru.obvirio.app.search.user.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.search.user.data.UserSearchRepositoryImpl;
import ru.obvirio.app.search.user.domain.UserSearchRepository;

@DaggerGenerated
@ScopeMetadata("ru.obvirio.app.search.user.di.PerUserSearch")
@QualifierMetadata
public final class UserSearchModule_RepoFactory implements Factory<UserSearchRepository> {
  public final UserSearchModule module;

  public final Provider<UserSearchRepositoryImpl> repositoryProvider;

  public UserSearchModule_RepoFactory(UserSearchModule module,
      Provider<UserSearchRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final UserSearchRepository get() {
    // Throws if repo returns null, rather than handing null on.
    return Preconditions.checkNotNullFromProvides(module.repo(repositoryProvider.get()));
  }
}
