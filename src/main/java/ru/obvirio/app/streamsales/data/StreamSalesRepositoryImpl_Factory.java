/*
 * Factory that builds a new StreamSalesRepositoryImpl on every get() call, taking the
 * StreamSalesApi from the supplied provider at that moment.
 */
package ru.obvirio.app.streamsales.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.streamsales.domain.StreamSalesApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StreamSalesRepositoryImpl_Factory implements Factory<StreamSalesRepositoryImpl> {
    public final Provider<StreamSalesApi> apiProvider;

    public StreamSalesRepositoryImpl_Factory(Provider<StreamSalesApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final StreamSalesRepositoryImpl get() {
        // No caching here; the component wraps this factory in DoubleCheck, so one repository is
        // made per component.
        return new StreamSalesRepositoryImpl(apiProvider.get());
    }
}
