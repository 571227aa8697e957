/*
 * Builds a new PreparationInteractor on each get() from configuration, API repository and user
 * info repository providers, reading all three at call time. This factory keeps no instance
 * itself; DaggerPreparationComponent wraps it in DoubleCheck to get one interactor per component.
 */
package ru.eltebex.chat_sdk.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.eltebex.chat_sdk.data.repository.api.IApiRepository;
import ru.eltebex.chat_sdk.data.repository.configuration.IUserInfoRepository;
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreparationInteractor_Factory implements Factory<PreparationInteractor> {
    public final Provider<IApiRepository> apiRepositoryProvider;

    public final Provider<EltebexChatConfiguration> configurationProvider;

    public final Provider<IUserInfoRepository> userInfoRepositoryProvider;

    public PreparationInteractor_Factory(Provider<EltebexChatConfiguration> configurationProvider, Provider<IApiRepository> apiRepositoryProvider,
            Provider<IUserInfoRepository> userInfoRepositoryProvider) {
        this.configurationProvider = configurationProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    @Override
    public final PreparationInteractor get() {
        // Each provider is read once per call, in the order the PreparationInteractor constructor
        // takes them: configuration, API repository, user info repository.
        return new PreparationInteractor(this.configurationProvider.get(), this.apiRepositoryProvider.get(), this.userInfoRepositoryProvider.get());
    }
}
