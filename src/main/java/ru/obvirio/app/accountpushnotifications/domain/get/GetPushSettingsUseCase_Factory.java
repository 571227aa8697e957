/*
 * Creates a GetPushSettingsUseCase with the repository from repositoryProvider. It is unscoped, as
 * the empty ScopeMetadata shows: every get reads the provider again and returns a new use case,
 * and the settings component's DoubleCheck wrapper is what makes it a single instance.
 */
package ru.obvirio.app.accountpushnotifications.domain.get;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountpushnotifications.domain.AccountPushNotificationsSettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPushSettingsUseCase_Factory implements Factory<GetPushSettingsUseCase> {
  public final Provider<AccountPushNotificationsSettingsRepository> repositoryProvider;

  public GetPushSettingsUseCase_Factory(
      Provider<AccountPushNotificationsSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPushSettingsUseCase get() {
    return new GetPushSettingsUseCase(repositoryProvider.get());
  }
}
