/*
 * Dagger factory for SizeGridMapper, which has no dependencies. get builds a new mapper on each
 * call, while create always returns the single factory instance held in InstanceHolder.
 */
package ru.obvirio.app.sizegrid.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SizeGridMapper_Factory implements Factory<SizeGridMapper> {
  @Override
  public SizeGridMapper get() {
    return new SizeGridMapper();
  }

  public static SizeGridMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The nested holder creates the shared factory only when the holder class is first initialized,
   * which happens on the first create call.
   */
  public static final class InstanceHolder {
    public static final SizeGridMapper_Factory INSTANCE = new SizeGridMapper_Factory();
  }
}
