/*
 * Creates SetWhatsappSettingsUseCase objects for injection. Construction only stores the
 * repository provider. Each later get() resolves that provider and builds a fresh use case, so two
 * calls return distinct use cases that share a repository only if the provider returns the same
 * one.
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
public final class SetWhatsappSettingsUseCase_Factory implements Factory<SetWhatsappSettingsUseCase> {
  public final Provider<AccountPushNotificationsSettingsRepository> repositoryProvider;

  public SetWhatsappSettingsUseCase_Factory(
      Provider<AccountPushNotificationsSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetWhatsappSettingsUseCase get() {
    return new SetWhatsappSettingsUseCase(repositoryProvider.get());
  }
}
