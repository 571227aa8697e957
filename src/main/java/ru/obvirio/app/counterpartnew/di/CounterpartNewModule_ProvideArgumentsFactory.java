/*
 * Dagger Factory that returns the argument Bundle held by a CounterpartNewModule.
 */
package ru.obvirio.app.counterpartnew.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CounterpartNewModule_ProvideArgumentsFactory implements Factory<Bundle> {
  public final CounterpartNewModule module;

  public CounterpartNewModule_ProvideArgumentsFactory(CounterpartNewModule module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    // The module's arguments field is read on every call and its reference returned as is, so a
    // later change to that field, including null, shows up here.
    return module.arguments;
  }
}
