/*
 * Returns the module's arguments Bundle on each get(), reading the field at call time. No null
 * check is applied, so a null Bundle is returned as is.
 */
package ru.obvirio.app.landingnew.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LandingNewModule_ProvideArgumentsFactory implements Factory<Bundle> {
  public final LandingNewModule module;

  public LandingNewModule_ProvideArgumentsFactory(LandingNewModule module) {
    this.module = module;
  }

  @Override
  public final Bundle get() {
    return module.arguments;
  }
}
