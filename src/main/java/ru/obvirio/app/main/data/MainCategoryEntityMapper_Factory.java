/*
 * A factory for MainCategoryEntityMapper, which takes no dependencies. create hands out one shared
 * factory, while get builds a new mapper on every call.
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
public final class MainCategoryEntityMapper_Factory implements Factory<MainCategoryEntityMapper> {
  @Override
  public MainCategoryEntityMapper get() {
    return new MainCategoryEntityMapper();
  }

  public static MainCategoryEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The JVM creates INSTANCE when create first touches this holder class.
  public static final class InstanceHolder {
    public static final MainCategoryEntityMapper_Factory INSTANCE = new MainCategoryEntityMapper_Factory();
  }
}
