/*
 * Supplies the Context held in a CatalogMenuModule, reading the module field at each get() rather
 * than copying it at construction.
 */
package ru.obvirio.app.catalogmenunew.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogMenuModule_ProvideContextFactory implements Factory<Context> {
    public final CatalogMenuModule module;

    public CatalogMenuModule_ProvideContextFactory(CatalogMenuModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        Context context = module.context;
        // A null context fails here with a NullPointerException instead of being handed on to the
        // repository or other consumers.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
