/*
 * Builds a UserSearchRepositoryImpl on demand, passing it the UserApi that the injected provider
 * returns when get() runs.
 */
package ru.obvirio.app.search.user.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UserSearchRepositoryImpl_Factory implements Factory<UserSearchRepositoryImpl> {
  public final Provider<UserApi> apiProvider;

  public UserSearchRepositoryImpl_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public final UserSearchRepositoryImpl get() {
    // A new repository is created on every call. Any reuse comes from how the caller wraps this
    // factory.
    return new UserSearchRepositoryImpl(apiProvider.get());
  }
}
