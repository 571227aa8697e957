/*
 * Dagger factory for BubblesMapper, a Kotlin object, so get hands back its INSTANCE instead of
 * constructing one.
 */
package ru.obvirio.app.landingnew.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BubblesMapper_Factory implements Factory<BubblesMapper> {
  @Override
  public BubblesMapper get() {
    // BubblesMapper keeps no state: there is one of it.
    return BubblesMapper.INSTANCE;
  }

  /**
   * Returns the one factory held in InstanceHolder, which is created when that holder class is
   * first loaded.
   */
  public static BubblesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final BubblesMapper_Factory INSTANCE = new BubblesMapper_Factory();
  }
}
