/*
 * Supplies SolraRioMapper instances for Dagger with no dependencies. Create returns one shared
 * factory, while get builds a new mapper on every call.
 */
package ru.obvirio.app.solrario.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SolraRioMapper_Factory implements Factory<SolraRioMapper> {
  @Override
  public SolraRioMapper get() {
    return new SolraRioMapper();
  }

  public static SolraRioMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final SolraRioMapper_Factory INSTANCE = new SolraRioMapper_Factory();
  }
}
