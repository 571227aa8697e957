/*
 * Builds ReadNotificationUseCase objects from a held repository provider.
 */
package ru.obvirio.app.notifications.domain.read;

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
public final class ReadNotificationUseCase_Factory implements Factory<ReadNotificationUseCase> {
  public final Provider repositoryProvider;

  // Construction just keeps the provider; it is not called yet.
  public ReadNotificationUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadNotificationUseCase get() {
    // Every get() asks the provider once and creates a new use case around the cast result, so
    // this factory never shares an instance.
    return new ReadNotificationUseCase((NotificationsRepository) repositoryProvider.get());
  }
}
