/*
 * Supplies the Context held by a CatalogModule, reading the module's field again on every get()
 * call.
 */
package ru.obvirio.app.catalog.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class CatalogModule_ProvideContextFactory implements Factory<Context> {
  private final CatalogModule module;

  public CatalogModule_ProvideContextFactory(CatalogModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.context;
    // Throws if the module's context is null, so dependents never receive a null Context.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
