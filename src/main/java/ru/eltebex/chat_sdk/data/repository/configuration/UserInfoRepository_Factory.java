package ru.eltebex.chat_sdk.data.repository.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.eltebex.chat_sdk.data.repository.configuration.loader.configuration.IConfigurationLoader;
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration;

/**
 * Builds a UserInfoRepository from a configuration held in an InstanceFactory and a loader taken
 * from a provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  public final InstanceFactory configurationFactory;

  public final Provider<IConfigurationLoader> loaderProvider;

  public UserInfoRepository_Factory(InstanceFactory configurationFactory,
      Provider<IConfigurationLoader> loaderProvider) {
    this.configurationFactory = configurationFactory;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public final UserInfoRepository get() {
    // Each call creates a new repository and asks the loader provider again. A non-null stored
    // value that is not a EltebexChatConfiguration makes this cast throw ClassCastException.
    return new UserInfoRepository((EltebexChatConfiguration) configurationFactory.get(), loaderProvider.get());
  }
}
