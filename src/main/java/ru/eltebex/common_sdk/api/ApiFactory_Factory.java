/*
 * Creates an ApiFactory from a Gson instance and an HTTP client factory, building a new ApiFactory
 * on each get(). Gson comes from the Gson module factory's module through its static gson method,
 * and the client factory comes from EltebexOkHttpClientFactory_Factory.
 */
package ru.eltebex.common_sdk.api;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.eltebex.common_sdk.di.EltebexCommonModuleProvides_GsonFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiFactory_Factory implements Factory<ApiFactory> {
    /**
     * Held as the concrete module factory so get() can reach its module field directly.
     */
    public final EltebexCommonModuleProvides_GsonFactory gsonProvider;

    public final EltebexOkHttpClientFactory_Factory eltebexOkHttpClientFactoryProvider;

    public ApiFactory_Factory(EltebexCommonModuleProvides_GsonFactory gsonProvider,
            EltebexOkHttpClientFactory_Factory eltebexOkHttpClientFactoryProvider) {
        this.gsonProvider = gsonProvider;
        this.eltebexOkHttpClientFactoryProvider = eltebexOkHttpClientFactoryProvider;
    }

    @Override
    public final ApiFactory get() {
        // Calls the static gson method with the module instead of gsonProvider.get(), so the
        // result is whatever that method returns for this module on each call.
        Gson gson = EltebexCommonModuleProvides_GsonFactory.gson(this.gsonProvider.module);
        // The provider's get() returns a new EltebexOkHttpClientFactory each time, so every
        // ApiFactory gets its own client factory.
        IEltebexOkHttpClientFactory eltebexOkHttpClientFactory = (IEltebexOkHttpClientFactory) this.eltebexOkHttpClientFactoryProvider.get();
        return new ApiFactory(gson, eltebexOkHttpClientFactory);
    }
}
