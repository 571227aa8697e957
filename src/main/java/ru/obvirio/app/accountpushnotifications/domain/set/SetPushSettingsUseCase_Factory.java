/*
 * Supplies new SetPushSettingsUseCase instances. The constructor only stores the repository
 * provider. Each get() resolves one repository and passes it to the use case constructor, so
 * sharing across calls comes from the provider given, not from this class.
 */
package ru.obvirio.app.accountpushnotifications.domain.set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountpushnotifications.domain.AccountPushNotificationsSettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetPushSettingsUseCase_Factory implements Factory<SetPushSettingsUseCase> {
  public final Provider<AccountPushNotificationsSettingsRepository> repositoryProvider;

  public SetPushSettingsUseCase_Factory(
      Provider<AccountPushNotificationsSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPushSettingsUseCase get() {
    return new SetPushSettingsUseCase(repositoryProvider.get());
  }
}
