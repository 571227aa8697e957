/*
 * Creates a ChatInteractor from six dependency providers, building a new instance on every get()
 * with no caching of its own. The constructor only stores the providers; each get() pulls one
 * value from every provider and passes them to the ChatInteractor constructor. Whether repeated
 * calls share repositories depends only on what each supplied provider returns.
 */
package ru.eltebex.chat_sdk.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.eltebex.chat_sdk.data.repository.api.IApiRepository;
import ru.eltebex.chat_sdk.data.repository.configuration.IUserInfoRepository;
import ru.eltebex.chat_sdk.data.repository.form.IFormRepository;
import ru.eltebex.chat_sdk.data.repository.messages.ICachedMessagesRepository;
import ru.eltebex.chat_sdk.data.repository.thumbnail.IThumbnailRepository;
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatInteractor_Factory implements Factory<ChatInteractor> {
    public final Provider<IApiRepository> apiRepositoryProvider;

    public final Provider<ICachedMessagesRepository> cachedMessagesRepositoryProvider;

    public final Provider<EltebexChatConfiguration> configurationProvider;

    public final Provider<IFormRepository> formRepositoryProvider;

    /**
     * Typed as a Dagger provider while the other five use javax.inject.Provider, so this
     * constructor needs a Dagger provider in this slot.
     */
    public final dagger.internal.Provider<IThumbnailRepository> thumbnailRepositoryProvider;

    public final Provider<IUserInfoRepository> userInfoRepositoryProvider;

    /**
     * Parameter order differs from the order used to build ChatInteractor: the thumbnail provider
     * comes first here but its value is passed last in get().
     */
    public ChatInteractor_Factory(dagger.internal.Provider<IThumbnailRepository> thumbnailRepositoryProvider,
            Provider<EltebexChatConfiguration> configurationProvider, Provider<IUserInfoRepository> userInfoRepositoryProvider,
            Provider<IApiRepository> apiRepositoryProvider, Provider<ICachedMessagesRepository> cachedMessagesRepositoryProvider,
            Provider<IFormRepository> formRepositoryProvider) {
        this.configurationProvider = configurationProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.cachedMessagesRepositoryProvider = cachedMessagesRepositoryProvider;
        this.formRepositoryProvider = formRepositoryProvider;
        this.thumbnailRepositoryProvider = thumbnailRepositoryProvider;
    }

    @Override
    public final ChatInteractor get() {
        // Calls each provider exactly once per get(), in the ChatInteractor constructor's order:
        // configuration, user info, API, cached messages, form, thumbnail.
        return new ChatInteractor(this.configurationProvider.get(), this.userInfoRepositoryProvider.get(), this.apiRepositoryProvider.get(), this.cachedMessagesRepositoryProvider
                .get(), this.formRepositoryProvider.get(), this.thumbnailRepositoryProvider.get());
    }
}
