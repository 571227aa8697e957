/*
 * Dagger factory that builds a new ElteBexMapper on every get. A single factory instance is shared
 * through the holder class, which the JVM initialises on the first create call.
 */
package ru.obvirio.app.eltebex.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ElteBexMapper_Factory implements Factory<ElteBexMapper> {
  @Override
  public ElteBexMapper get() {
    return new ElteBexMapper();
  }

  public static ElteBexMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final ElteBexMapper_Factory INSTANCE = new ElteBexMapper_Factory();
  }
}
