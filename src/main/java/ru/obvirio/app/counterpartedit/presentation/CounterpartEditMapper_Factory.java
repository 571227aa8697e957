/*
 * Dagger factory for CounterpartEditMapper. The mapper takes no dependencies, so get() simply
 * constructs a new mapper on each call.
 */
package ru.obvirio.app.counterpartedit.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CounterpartEditMapper_Factory implements Factory<CounterpartEditMapper> {
  @Override
  public CounterpartEditMapper get() {
    return new CounterpartEditMapper();
  }

  public static CounterpartEditMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The holder class delays creating the shared factory until create() first touches it. JVM class
  // initialisation guarantees that the instance is created once.
  public static final class InstanceHolder {
    public static final CounterpartEditMapper_Factory INSTANCE = new CounterpartEditMapper_Factory();
  }
}
