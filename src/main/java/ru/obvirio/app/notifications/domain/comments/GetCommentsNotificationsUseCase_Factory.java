/*
 * Supplies GetCommentsNotificationsUseCase objects, each wrapping the repository that the held
 * provider yields at the moment of the call.
 */
package ru.obvirio.app.notifications.domain.comments;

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
public final class GetCommentsNotificationsUseCase_Factory implements Factory<GetCommentsNotificationsUseCase> {
  public final Provider repositoryProvider;

  public GetCommentsNotificationsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentsNotificationsUseCase get() {
    // Nothing is cached here: every get() constructs a new use case, and a provider returning
    // another type fails at this cast with ClassCastException.
    return new GetCommentsNotificationsUseCase((NotificationsRepository) repositoryProvider.get());
  }
}
