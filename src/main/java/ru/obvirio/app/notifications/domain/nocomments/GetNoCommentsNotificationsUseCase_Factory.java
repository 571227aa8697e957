/*
 * Hands out GetNoCommentsNotificationsUseCase instances built on the repository that the stored
 * provider returns.
 */
package ru.obvirio.app.notifications.domain.nocomments;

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
public final class GetNoCommentsNotificationsUseCase_Factory implements Factory<GetNoCommentsNotificationsUseCase> {
  public final Provider repositoryProvider;

  public GetNoCommentsNotificationsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNoCommentsNotificationsUseCase get() {
    // A new use case for every get(), with the repository fetched from the provider at that moment
    // and cast from the raw type; a mismatched type throws ClassCastException.
    return new GetNoCommentsNotificationsUseCase((NotificationsRepository) repositoryProvider.get());
  }
}
