/*
 * Supplies the Bundle held by StreamSalesModule through getBundle(). The component wraps this in
 * DoubleCheck, so the first Bundle returned is the one every StreamsViewModelFactory from that
 * component receives.
 */
package ru.obvirio.app.streamsales.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StreamSalesModule_ProvideArgumentsFactory implements Factory<Bundle> {
    public final StreamSalesModule streamSalesModule;

    public StreamSalesModule_ProvideArgumentsFactory(StreamSalesModule streamSalesModule) {
        this.streamSalesModule = streamSalesModule;
    }

    @Override
    public final Bundle get() {
        return streamSalesModule.getBundle();
    }
}
