/*
 * Supplies NotificationsSetPushSettingsUseCase objects, each constructed with the repository from
 * the provider given here.
 */
package ru.obvirio.app.notifications.domain.setpushsettings;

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
public final class NotificationsSetPushSettingsUseCase_Factory implements Factory<NotificationsSetPushSettingsUseCase> {
  // Kept raw; the type is enforced only by the cast inside get().
  public final Provider repositoryProvider;

  public NotificationsSetPushSettingsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsSetPushSettingsUseCase get() {
    // One new use case per call, with the provider queried each time; a value that is not a
    // repository throws ClassCastException.
    return new NotificationsSetPushSettingsUseCase((NotificationsRepository) repositoryProvider.get());
  }
}
