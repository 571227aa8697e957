/*
 * Dagger factory that builds a PreferencesImpl from an Android Context held in an InstanceFactory.
 */
package ru.obvirio.app.bargain.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesImpl_Factory implements Factory<PreferencesImpl> {
  public final InstanceFactory<Context> contextProvider;

  public PreferencesImpl_Factory(InstanceFactory<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PreferencesImpl get() {
    // InstanceFactory returns the same wrapped Context every time, while each get() still creates
    // a new PreferencesImpl.
    return new PreferencesImpl(contextProvider.get());
  }
}
