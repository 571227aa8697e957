/*
 * Supplies a SyncNotificationsUseCase built on whatever repository the held provider returns.
 */
package ru.obvirio.app.notifications.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;



@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncNotificationsUseCase_Factory implements Factory<SyncNotificationsUseCase> {
  public final Provider repositoryProvider;

  public SyncNotificationsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncNotificationsUseCase get() {
    // Each get() asks the provider again and constructs a new use case; the raw provider's value
    // is cast, so a value of any other type fails here with ClassCastException.
    return new SyncNotificationsUseCase((NotificationsRepository) repositoryProvider.get());
  }
}
