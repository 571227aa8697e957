/*
 * Creates GetNeedActionNotificationsUseCase objects on demand from a provider of
 * NotificationsRepository.
 */
package ru.obvirio.app.notifications.domain.needaction;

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
public final class GetNeedActionNotificationsUseCase_Factory implements Factory<GetNeedActionNotificationsUseCase> {
  public final Provider repositoryProvider;

  // Only stores the provider; the repository is not requested until get().
  public GetNeedActionNotificationsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNeedActionNotificationsUseCase get() {
    // Each call yields a separate instance; the cast makes a provider of any other type fail here
    // rather than at construction.
    return new GetNeedActionNotificationsUseCase((NotificationsRepository) repositoryProvider.get());
  }
}
