/*
 * Builds a GetUnreadNotificationsUseCase around the MainRepository taken from its provider,
 * creating a new object per get(). DaggerMainComponent passes a memoized repository provider and
 * memoizes this factory as well.
 */
package ru.obvirio.app.main.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUnreadNotificationsUseCase_Factory implements Factory<GetUnreadNotificationsUseCase> {
  public final Provider<MainRepository> repositoryProvider;

  public GetUnreadNotificationsUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnreadNotificationsUseCase get() {
    // The repository is resolved at this point, not when the factory is constructed.
    return new GetUnreadNotificationsUseCase(repositoryProvider.get());
  }
}
