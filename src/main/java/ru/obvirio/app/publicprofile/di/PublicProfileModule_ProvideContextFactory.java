/*
 * Supplies the Android Context held by PublicProfileModule. get reads module.context on every call
 * and throws NullPointerException if it is null. The component caches this factory in DoubleCheck,
 * so the first value read is kept for that component.
 */
package ru.obvirio.app.publicprofile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicProfileModule_ProvideContextFactory implements Factory<Context> {
  public final PublicProfileModule module;

  public PublicProfileModule_ProvideContextFactory(PublicProfileModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNullFromProvides(module.context);
  }
}
