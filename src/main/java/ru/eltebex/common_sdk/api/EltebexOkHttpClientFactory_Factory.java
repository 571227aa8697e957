/*
 * Creates an EltebexOkHttpClientFactory around a Context held by a Dagger InstanceFactory. Each
 * get() builds a new client factory, but every one of them wraps the same Context instance the
 * InstanceFactory was created with.
 */
package ru.eltebex.common_sdk.api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EltebexOkHttpClientFactory_Factory implements Factory<EltebexOkHttpClientFactory> {
    /**
     * Raw InstanceFactory, which returns its single stored instance on every get().
     */
    public final InstanceFactory contextProvider;

    public EltebexOkHttpClientFactory_Factory(InstanceFactory contextProvider)
    {
        this.contextProvider = contextProvider;
    }

    @Override
    public final EltebexOkHttpClientFactory get() {
        // The raw type gives no Context type, so the wrapped instance is cast.
        return new EltebexOkHttpClientFactory((Context) this.contextProvider.get());
    }
}
