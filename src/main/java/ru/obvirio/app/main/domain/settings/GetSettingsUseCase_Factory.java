/*
 * Dagger factory producing GetSettingsUseCase instances, each wired to a MainRepository obtained
 * from the stored provider.
 */
package ru.obvirio.app.main.domain.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.main.domain.MainRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSettingsUseCase_Factory implements Factory<GetSettingsUseCase> {
  // Set once in the constructor and read on every get call; the factory never caches what the
  // provider returns.
  public final Provider<MainRepository> repositoryProvider;

  public GetSettingsUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSettingsUseCase get() {
    return new GetSettingsUseCase(repositoryProvider.get());
  }
}
