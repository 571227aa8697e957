/*
 * Returns the module's Context on each get(), reading the field at call time.
 */
package ru.obvirio.app.landingnew.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LandingNewModule_ProvideContextFactory implements Factory<Context> {
  public final LandingNewModule module;

  public LandingNewModule_ProvideContextFactory(LandingNewModule module) {
    this.module = module;
  }

  @Override
  public final Context get() {
    Context context = module.context;
    // A null context throws NullPointerException here, before it can reach dependants such as the
    // resource provider.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
