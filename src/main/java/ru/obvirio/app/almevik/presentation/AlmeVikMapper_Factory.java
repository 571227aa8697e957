/*
 * Dagger factory for AlmeVikMapper, which takes no dependencies: create() hands out one shared
 * factory object, but each get() still builds a new mapper.
 */
package ru.obvirio.app.almevik.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlmeVikMapper_Factory implements Factory<AlmeVikMapper> {
  @Override
  public AlmeVikMapper get() {
    return new AlmeVikMapper();
  }

  public static AlmeVikMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder class, so INSTANCE is created when the JVM first initializes this class, which happens
   * on the first create() call.
   */
  public static final class InstanceHolder {
    public static final AlmeVikMapper_Factory INSTANCE = new AlmeVikMapper_Factory();
  }
}
