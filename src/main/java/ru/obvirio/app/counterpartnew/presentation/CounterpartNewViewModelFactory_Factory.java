package ru.obvirio.app.counterpartnew.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CounterpartNewViewModelFactory_Factory implements Factory<CounterpartNewViewModelFactory> {
  @Override
  public CounterpartNewViewModelFactory get() {
    throw null;
  }
}
