/*
 * Creates SubscribeUserUseCase from the repository provider it holds.
 */
package ru.obvirio.app.notifications.domain.subscribeuser;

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
public final class SubscribeUserUseCase_Factory implements Factory<SubscribeUserUseCase> {
  public final Provider repositoryProvider;

  public SubscribeUserUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeUserUseCase get() {
    // Each get() constructs a separate use case; the repository comes fresh from the provider and
    // is cast from the untyped value, failing with ClassCastException on a wrong type.
    return new SubscribeUserUseCase((NotificationsRepository) repositoryProvider.get());
  }
}
