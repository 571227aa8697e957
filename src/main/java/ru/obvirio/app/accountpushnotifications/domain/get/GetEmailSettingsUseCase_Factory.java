/*
 * Creates a GetEmailSettingsUseCase around the repository from repositoryProvider. The empty
 * ScopeMetadata marks the binding as unscoped, so each get asks the provider again and builds a
 * new use case; DaggerAccountPushNotificationsSettingsComponent wraps this factory in DoubleCheck
 * to keep one.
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
public final class GetEmailSettingsUseCase_Factory implements Factory<GetEmailSettingsUseCase> {
  public final Provider<AccountPushNotificationsSettingsRepository> repositoryProvider;

  public GetEmailSettingsUseCase_Factory(
      Provider<AccountPushNotificationsSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEmailSettingsUseCase get() {
    return new GetEmailSettingsUseCase(repositoryProvider.get());
  }
}
