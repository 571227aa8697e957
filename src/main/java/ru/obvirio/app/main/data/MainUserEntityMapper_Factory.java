/*
 * Dagger factory for the mapper, which needs no dependencies; each get() builds a new mapper.
 */
package ru.obvirio.app.main.data;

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
public final class MainUserEntityMapper_Factory implements Factory<MainUserEntityMapper> {
  @Override
  public MainUserEntityMapper get() {
    return new MainUserEntityMapper();
  }

  // Returns one shared factory; the JVM creates InstanceHolder's field once, when the holder class
  // is first used.
  public static MainUserEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final MainUserEntityMapper_Factory INSTANCE = new MainUserEntityMapper_Factory();
  }
}
