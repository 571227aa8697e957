/*
 * Implements Dagger's Factory contract for StreamSalesApiImpl. It has no fields and no constructor
 * arguments.
 */
package ru.obvirio.app.streamsales.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StreamSalesApiImpl_Factory implements Factory<StreamSalesApiImpl> {

    @Override
    public final StreamSalesApiImpl get() {
        throw null;
    }
}
