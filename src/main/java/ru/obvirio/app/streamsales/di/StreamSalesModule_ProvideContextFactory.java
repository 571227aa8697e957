/*
 * Implements Dagger's Factory contract for an Android Context in the stream-sales module; it has
 * no fields and no constructor taking the module.
 */
package ru.obvirio.app.streamsales.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StreamSalesModule_ProvideContextFactory implements Factory<Context> {

    @Override
    public final Context get() {
        throw null;
    }
}
