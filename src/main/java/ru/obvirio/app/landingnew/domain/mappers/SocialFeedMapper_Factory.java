/*
 * Dagger factory for SocialFeedMapper, which takes no dependencies.
 */
package ru.obvirio.app.landingnew.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialFeedMapper_Factory implements Factory<SocialFeedMapper> {
  @Override
  public SocialFeedMapper get() {
    // Builds a new mapper on every get, unlike BubblesMapper's shared object.
    return new SocialFeedMapper();
  }

  /**
   * Always returns the one factory held in InstanceHolder.
   */
  public static SocialFeedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final SocialFeedMapper_Factory INSTANCE = new SocialFeedMapper_Factory();
  }
}
