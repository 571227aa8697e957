/*
 * Dagger factory type for an Android Context in the auth module, marked with Dagger's annotations
 * and holding no state.
 */
package ru.obvirio.app.auth.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideContextFactory implements Factory<Context> {
  @Override
  public final Context get() {
    throw null;
  }
}
