/*
 * Dagger factory type for an Android Context in the bargain module, marked with Dagger's
 * annotations and holding no state.
 */
package ru.obvirio.app.bargain.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BargainModule_ProvideContextFactory implements Factory<Context> {
  @Override
  public final Context get() {
    throw null;
  }
}
