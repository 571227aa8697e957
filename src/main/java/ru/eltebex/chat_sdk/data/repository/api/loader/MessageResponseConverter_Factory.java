/*
 * Supplies MessageResponseConverter objects, which take no dependencies, through one shared
 * factory instance.
 */
package ru.eltebex.chat_sdk.data.repository.api.loader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageResponseConverter_Factory implements Factory<MessageResponseConverter> {
    /**
     * Returns the same factory every time; the holder class is initialized on its first access,
     * which creates INSTANCE once.
     */
    public static MessageResponseConverter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public final MessageResponseConverter get() {
        // A new converter is still built on each call.
        return new MessageResponseConverter();
    }

    public static final class InstanceHolder {
        public static final MessageResponseConverter_Factory INSTANCE = new MessageResponseConverter_Factory();
    }
}
