/*
 * Exposes the Context held in OfferModule's context field as a Dagger Factory.
 */
package ru.obvirio.app.offer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferModule_ProvideContextFactory implements Factory<Context> {
  public final OfferModule module;

  public OfferModule_ProvideContextFactory(OfferModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.context;
    // Throws a NullPointerException when the field is null, at the time get runs rather than when
    // the module is handed to the builder.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
