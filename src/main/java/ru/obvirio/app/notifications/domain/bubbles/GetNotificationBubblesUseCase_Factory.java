/*
 * Creates GetNotificationBubblesUseCase instances around the repository from the stored provider;
 * it keeps no instance of its own.
 */
package ru.obvirio.app.notifications.domain.bubbles;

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
public final class GetNotificationBubblesUseCase_Factory implements Factory<GetNotificationBubblesUseCase> {
  public final Provider repositoryProvider;

  public GetNotificationBubblesUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationBubblesUseCase get() {
    // A new use case per call; the provider is consulted each time and its untyped result is cast
    // to NotificationsRepository.
    return new GetNotificationBubblesUseCase((NotificationsRepository) repositoryProvider.get());
  }
}
