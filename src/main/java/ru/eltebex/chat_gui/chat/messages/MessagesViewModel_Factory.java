/*
 * Supplies MessagesViewModel instances from a chat object and a reducer provider, both fixed at
 * construction.
 */
package ru.eltebex.chat_gui.chat.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.eltebex.chat_sdk.domain.IEltebexChat;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
    public final InstanceFactory chatInstanceFactory;
    public final MessagesReducer_Factory reducerFactory;

    public MessagesViewModel_Factory(InstanceFactory instanceFactory, MessagesReducer_Factory messagesReducer_Factory) {
        this.chatInstanceFactory = instanceFactory;
        this.reducerFactory = messagesReducer_Factory;
    }

    @Override // javax.inject.Provider
    public final MessagesViewModel get() {
        // Each call builds a new view model with a fresh reducer from reducerFactory. When wired
        // by ChatUiComponentImpl, both read the same chat instance, and the cast throws
        // ClassCastException if that instance holds another type.
        return new MessagesViewModel((IEltebexChat) this.chatInstanceFactory.get(), this.reducerFactory.get());
    }
}
