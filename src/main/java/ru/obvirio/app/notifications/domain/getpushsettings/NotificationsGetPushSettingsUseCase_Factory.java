/*
 * Produces NotificationsGetPushSettingsUseCase from the repository provider it is constructed
 * with.
 */
package ru.obvirio.app.notifications.domain.getpushsettings;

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
public final class NotificationsGetPushSettingsUseCase_Factory implements Factory<NotificationsGetPushSettingsUseCase> {
  // Stored untyped; nothing checks its value's type until get() casts it.
  public final Provider repositoryProvider;

  public NotificationsGetPushSettingsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsGetPushSettingsUseCase get() {
    // Constructs a fresh use case on every call, pulling the repository from the provider each
    // time rather than once.
    return new NotificationsGetPushSettingsUseCase((NotificationsRepository) repositoryProvider.get());
  }
}
