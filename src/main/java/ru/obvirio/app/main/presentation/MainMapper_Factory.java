/*
 * Dagger factory for the dependency-free MainMapper, reached through one shared factory instance.
 */
package ru.obvirio.app.main.presentation;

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
public final class MainMapper_Factory implements Factory<MainMapper> {
  @Override
  public MainMapper get() {
    // Builds a new mapper on every call; only the factory is shared, not the mapper.
    return new MainMapper();
  }

  public static MainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Holder idiom: the JVM creates INSTANCE when this class is first loaded on the first create
  // call, with no explicit locking.
  public static final class InstanceHolder {
    public static final MainMapper_Factory INSTANCE = new MainMapper_Factory();
  }
}
