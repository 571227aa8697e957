/*
 * Dagger Factory declared to supply a Context; its get method throws a NullPointerException
 * instead of returning one.
 */
package ru.obvirio.app.counterpartnew.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CounterpartNewModule_ProvideContextFactory implements Factory<Context> {
  @Override
  public Context get() {
    throw null;
  }
}
