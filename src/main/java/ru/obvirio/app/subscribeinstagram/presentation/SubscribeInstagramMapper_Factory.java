/*
 * Keeps one factory instance in a nested holder and returns it from create. Each get still builds
 * a new mapper, and the sharing comes from the component's DoubleCheck wrapper.
 */
package ru.obvirio.app.subscribeinstagram.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} creating {@link SubscribeInstagramMapper}, shared through a single instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscribeInstagramMapper_Factory implements Factory<SubscribeInstagramMapper> {
  @Override
  public SubscribeInstagramMapper get() {
    return new SubscribeInstagramMapper();
  }

  public static SubscribeInstagramMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder is initialised on its first use, which is the first create call.
   */
  public static final class InstanceHolder {
    public static final SubscribeInstagramMapper_Factory INSTANCE = new SubscribeInstagramMapper_Factory();
  }
}
