/*
 * Supplies ApiRepository instances by resolving eight stored providers on each get call and
 * passing the results, in constructor order, to ApiRepository. The eight are a Context, a socket
 * API, the two response converters, a content resolver, a multipart converter, an API factory and
 * a Gson instance. The constructor only stores the providers, so nothing is built until get runs,
 * and each get resolves every dependency again.
 */
package ru.eltebex.chat_sdk.data.repository.api;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.eltebex.chat_sdk.data.repository.api.loader.IInitChatResponseConverter;
import ru.eltebex.chat_sdk.data.repository.api.loader.IMessageResponseConverter;
import ru.eltebex.chat_sdk.data.repository.api.loader.socket.SocketApi_Factory;
import ru.eltebex.common_sdk.api.ApiFactory_Factory;
import ru.eltebex.common_sdk.api.IEltebexApiFactory;
import ru.eltebex.common_sdk.api.multipart.IEltebexMultipartConverter;
import ru.eltebex.common_sdk.api.multipart.MultipartConverter_Factory;
import ru.eltebex.common_sdk.di.EltebexCommonModuleProvides_ContentResolverFactory;
import ru.eltebex.common_sdk.di.EltebexCommonModuleProvides_GsonFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiRepository_Factory implements Factory<ApiRepository> {
    /**
     * Must hold a Context; get casts its value and throws ClassCastException otherwise.
     */
    public final InstanceFactory contextInstanceFactory;
    public final SocketApi_Factory socketApiProvider;
    /**
     * Typed with dagger.internal.Provider, while the message converter field below uses
     * javax.inject.Provider; both expose get, so get treats them alike.
     */
    public final Provider<IInitChatResponseConverter> initChatResponseConverterProvider;
    public final javax.inject.Provider<IMessageResponseConverter> messageResponseConverterProvider;
    public final EltebexCommonModuleProvides_ContentResolverFactory contentResolverProvider;
    public final MultipartConverter_Factory multipartConverterProvider;
    /**
     * Its result is cast to IEltebexApiFactory in get, just as the multipart converter's result is
     * cast to IEltebexMultipartConverter.
     */
    public final ApiFactory_Factory factoryProvider;
    public final EltebexCommonModuleProvides_GsonFactory gsonProvider;

    public ApiRepository_Factory(InstanceFactory instanceFactory, SocketApi_Factory socketApi_Factory, Provider<IInitChatResponseConverter> provider, javax.inject.Provider<IMessageResponseConverter> provider2, EltebexCommonModuleProvides_ContentResolverFactory eltebexCommonModuleProvides_ContentResolverFactory, MultipartConverter_Factory multipartConverter_Factory, ApiFactory_Factory apiFactory_Factory, EltebexCommonModuleProvides_GsonFactory eltebexCommonModuleProvides_GsonFactory) {
        this.contextInstanceFactory = instanceFactory;
        this.socketApiProvider = socketApi_Factory;
        this.initChatResponseConverterProvider = provider;
        this.messageResponseConverterProvider = provider2;
        this.contentResolverProvider = eltebexCommonModuleProvides_ContentResolverFactory;
        this.multipartConverterProvider = multipartConverter_Factory;
        this.factoryProvider = apiFactory_Factory;
        this.gsonProvider = eltebexCommonModuleProvides_GsonFactory;
    }

    @Override // javax.inject.Provider
    public final ApiRepository get() {
        // Gson is taken from the static gson call on gsonProvider's module instead of
        // gsonProvider.get; SocketApi_Factory obtains its Gson the same way.
        return new ApiRepository((Context) this.contextInstanceFactory.get(), this.socketApiProvider.get(), this.initChatResponseConverterProvider.get(), this.messageResponseConverterProvider.get(), this.contentResolverProvider.get(), (IEltebexMultipartConverter) this.multipartConverterProvider.get(), (IEltebexApiFactory) this.factoryProvider.get(), EltebexCommonModuleProvides_GsonFactory.gson(this.gsonProvider.module));
    }
}
