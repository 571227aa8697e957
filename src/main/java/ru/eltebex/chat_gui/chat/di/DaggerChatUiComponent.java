/*
 * Builds the chat screen's provider graph once per ChatUiComponentImpl. The constructor wraps the
 * chat and the Context in InstanceFactory objects and chains them into the reducer, messages view
 * model and chat view model factories. createViewModelFactory then hands the two view model
 * providers to a ViewModelFactory keyed by class.
 */
package ru.eltebex.chat_gui.chat.di;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import ru.eltebex.chat_gui.chat.ChatViewModel;
import ru.eltebex.chat_gui.chat.ChatViewModel_Factory;
import ru.eltebex.chat_gui.chat.messages.MessagesReducer_Factory;
import ru.eltebex.chat_gui.chat.messages.MessagesViewModel;
import ru.eltebex.chat_gui.chat.messages.MessagesViewModel_Factory;
import ru.eltebex.chat_sdk.domain.IEltebexChat;
import ru.eltebex.common_sdk.api.EltebexOkHttpClientFactory_Factory;

@DaggerGenerated
public final class DaggerChatUiComponent {

    public static final class Factory implements ChatUiComponent.Factory {
    }

    /**
     * Wires the chat screen's factories from one Context and one IEltebexChat.
     */
    public static final class ChatUiComponentImpl implements ChatUiComponent {
        public final IEltebexChat chat;
        public final InstanceFactory chatInstanceFactory;
        public final MessagesViewModel_Factory messagesViewModelProvider;
        public final ChatViewModel_Factory chatViewModelProvider;

        public ChatUiComponentImpl(Context context, IEltebexChat chat) {
            this.chat = chat;
            // One InstanceFactory is shared by all three factories, so every view model and
            // reducer made here sees the same chat object.
            this.chatInstanceFactory = (InstanceFactory) InstanceFactory.create(chat);
            // Kept only inside the messages view model factory, which calls it for a new reducer
            // on each get.
            MessagesReducer_Factory reducerFactory = new MessagesReducer_Factory(this.chatInstanceFactory);
            this.messagesViewModelProvider = new MessagesViewModel_Factory(this.chatInstanceFactory, reducerFactory);
            this.chatViewModelProvider = new ChatViewModel_Factory(this.chatInstanceFactory, new EltebexOkHttpClientFactory_Factory((InstanceFactory) InstanceFactory.create(context)));
        }

        @Override // ru.eltebex.chat_gui.chat.di.ChatUiComponent
        public final ViewModelFactory createViewModelFactory() {
            // Each call builds a new ViewModelFactory over the same two providers, and the map
            // keys are the two view model classes.
            return new ViewModelFactory(ImmutableMap.of(MessagesViewModel.class, this.messagesViewModelProvider, ChatViewModel.class, this.chatViewModelProvider));
        }
    }
}
