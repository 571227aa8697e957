/*
 * Supplies the BargainAnalyticsApi binding for the stream-sales graph, answering with the shared
 * BargainsAnalyticsImpl object. The module is stored on construction, like the other module
 * factories.
 */
package ru.obvirio.app.streamsales.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.bargain.data.BargainsAnalyticsImpl;
import ru.obvirio.app.bargain.domain.BargainAnalyticsApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StreamSalesModule_ProvideBargainsAnalyticsFactory implements Factory<BargainAnalyticsApi> {
    public final StreamSalesModule streamSalesModule;

    public StreamSalesModule_ProvideBargainsAnalyticsFactory(StreamSalesModule streamSalesModule) {
        this.streamSalesModule = streamSalesModule;
    }

    @Override
    public final BargainAnalyticsApi get() {
        // Each call reads the same static INSTANCE field, so repeated get() calls return one
        // object even without the component's DoubleCheck wrapper.
        return BargainsAnalyticsImpl.INSTANCE;
    }
}
