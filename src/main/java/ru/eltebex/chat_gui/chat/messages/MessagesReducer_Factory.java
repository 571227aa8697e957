/*
 * Supplies a new MessagesReducer on each get call, built from the chat object held by the
 * InstanceFactory given to the constructor. MessagesViewModel_Factory calls it to pair each view
 * model with its own reducer.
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
public final class MessagesReducer_Factory implements Factory<MessagesReducer> {
    public final InstanceFactory chatInstanceFactory;

    public MessagesReducer_Factory(InstanceFactory instanceFactory) {
        this.chatInstanceFactory = instanceFactory;
    }

    @Override // javax.inject.Provider
    public final MessagesReducer get() {
        // The chat instance is cast to IEltebexChat here, so it must hold one.
        return new MessagesReducer((IEltebexChat) this.chatInstanceFactory.get());
    }
}
