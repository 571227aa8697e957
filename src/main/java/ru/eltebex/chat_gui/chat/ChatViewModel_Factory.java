/*
 * Supplies ChatViewModel instances. On each get call it pulls a chat object from an
 * InstanceFactory and an HTTP client factory from a second provider, then passes both to the view
 * model constructor. The two providers are set once in the constructor and never replaced.
 */
package ru.eltebex.chat_gui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.eltebex.chat_sdk.domain.IEltebexChat;
import ru.eltebex.common_sdk.api.IEltebexOkHttpClientFactory;
import ru.eltebex.common_sdk.api.EltebexOkHttpClientFactory_Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
    /**
     * Holds the chat passed in by the component; DaggerChatUiComponent gives this factory and the
     * messages factories the same InstanceFactory.
     */
    public final InstanceFactory chatInstance;
    public final EltebexOkHttpClientFactory_Factory okHttpClientFactoryProvider;

    public ChatViewModel_Factory(InstanceFactory instanceFactory, EltebexOkHttpClientFactory_Factory eltebexOkHttpClientFactory_Factory) {
        this.chatInstance = instanceFactory;
        this.okHttpClientFactoryProvider = eltebexOkHttpClientFactory_Factory;
    }

    @Override // javax.inject.Provider
    public final ChatViewModel get() {
        // Each call makes a new view model. The chat instance is cast to IEltebexChat, so any
        // other held type throws ClassCastException here.
        return new ChatViewModel((IEltebexChat) this.chatInstance.get(), (IEltebexOkHttpClientFactory) this.okHttpClientFactoryProvider.get());
    }
}
