/*
 * Builds a SetEmailSettingsUseCase on demand from an injected repository provider. Each get() call
 * constructs a new use case and asks the provider for a repository at that moment, so whether
 * several use cases share one repository depends on the provider supplied.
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
public final class SetEmailSettingsUseCase_Factory implements Factory<SetEmailSettingsUseCase> {
  public final Provider<AccountPushNotificationsSettingsRepository> repositoryProvider;

  public SetEmailSettingsUseCase_Factory(
      Provider<AccountPushNotificationsSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetEmailSettingsUseCase get() {
    return new SetEmailSettingsUseCase(repositoryProvider.get());
  }
}
