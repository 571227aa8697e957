/*
 * Supplies a new SocketApi on each get call from a Gson instance and an HTTP client factory, both
 * obtained from providers stored at construction.
 */
package ru.eltebex.chat_sdk.data.repository.api.loader.socket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.eltebex.common_sdk.api.IEltebexOkHttpClientFactory;
import ru.eltebex.common_sdk.api.EltebexOkHttpClientFactory_Factory;
import ru.eltebex.common_sdk.di.EltebexCommonModuleProvides_GsonFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocketApi_Factory implements Factory<SocketApi> {
    public final EltebexCommonModuleProvides_GsonFactory gsonProvider;
    /**
     * ChatViewModel_Factory takes the same provider type and casts its result the same way.
     */
    public final EltebexOkHttpClientFactory_Factory okHttpClientFactoryProvider;

    /**
     * Only stores the two providers; nothing is resolved until get runs, and each get resolves
     * both again.
     */
    public SocketApi_Factory(EltebexCommonModuleProvides_GsonFactory eltebexCommonModuleProvides_GsonFactory, EltebexOkHttpClientFactory_Factory eltebexOkHttpClientFactory_Factory) {
        this.gsonProvider = eltebexCommonModuleProvides_GsonFactory;
        this.okHttpClientFactoryProvider = eltebexOkHttpClientFactory_Factory;
    }

    @Override // javax.inject.Provider
    public final SocketApi get() {
        // Gson comes from the static gson call on gsonProvider's module rather than
        // gsonProvider.get. The client factory must be an IEltebexOkHttpClientFactory, or the cast
        // throws.
        return new SocketApi(EltebexCommonModuleProvides_GsonFactory.gson(this.gsonProvider.module), (IEltebexOkHttpClientFactory) this.okHttpClientFactoryProvider.get());
    }
}
