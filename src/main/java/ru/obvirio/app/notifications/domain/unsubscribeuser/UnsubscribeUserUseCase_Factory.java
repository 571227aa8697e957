/*
 * Provides UnsubscribeUserUseCase objects around the repository that its stored provider supplies.
 */
package ru.obvirio.app.notifications.domain.unsubscribeuser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.notifications.domain.NotificationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnsubscribeUserUseCase_Factory implements Factory<UnsubscribeUserUseCase> {
  public final Provider repositoryProvider;

  // Only records the provider; nothing is fetched at construction.
  public UnsubscribeUserUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnsubscribeUserUseCase get() {
    // A new instance on every call; the provider's untyped result is cast to
    // NotificationsRepository, so a wrong binding surfaces here.
    return new UnsubscribeUserUseCase((NotificationsRepository) repositoryProvider.get());
  }
}
