/*
 * Factory that binds the repository interface, calling provideNotificationsRepository with the
 * implementation taken from a raw provider.
 */
package ru.obvirio.app.notifications.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.notifications.data.NotificationsRepositoryImpl;
import ru.obvirio.app.notifications.domain.NotificationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  public final NotificationsModule module;

  // Supplies the NotificationsRepositoryImpl; it is cast when get runs.
  public final Provider repositoryProvider;

  public NotificationsModule_ProvideNotificationsRepositoryFactory(NotificationsModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Each call gets an implementation from the provider, passes it through the module, and fails
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideNotificationsRepository((NotificationsRepositoryImpl) repositoryProvider.get()));
  }
}
