/*
 * Supplies a new InitChatResponseConverter on each get call, handing it a message converter taken
 * from the stored provider.
 */
package ru.eltebex.chat_sdk.data.repository.api.loader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InitChatResponseConverter_Factory implements Factory<InitChatResponseConverter> {
    public final Provider<IMessageResponseConverter> messageResponseConverterProvider;

    public InitChatResponseConverter_Factory(Provider<IMessageResponseConverter> provider) {
        this.messageResponseConverterProvider = provider;
    }

    @Override // javax.inject.Provider
    public final InitChatResponseConverter get() {
        // The message converter is resolved per call, so whether converters share one depends on
        // what the stored provider returns.
        return new InitChatResponseConverter(this.messageResponseConverterProvider.get());
    }
}
