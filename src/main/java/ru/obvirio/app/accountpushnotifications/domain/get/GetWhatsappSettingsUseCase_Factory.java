/*
 * Creates a GetWhatsappSettingsUseCase from the repository in repositoryProvider. Because the
 * binding carries no scope, each get asks the provider anew and builds a fresh use case; only the
 * DoubleCheck wrapper in the settings component keeps one shared instance.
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
public final class GetWhatsappSettingsUseCase_Factory implements Factory<GetWhatsappSettingsUseCase> {
  public final Provider<AccountPushNotificationsSettingsRepository> repositoryProvider;

  public GetWhatsappSettingsUseCase_Factory(
      Provider<AccountPushNotificationsSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWhatsappSettingsUseCase get() {
    return new GetWhatsappSettingsUseCase(repositoryProvider.get());
  }
}
