/*
 * Dagger Factory for OfferMapper, which takes no dependencies.
 */
package ru.obvirio.app.offer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferMapper_Factory implements Factory<OfferMapper> {
  /**
   * The holder class delays creating the single factory instance until create first touches it.
   */
  public static final class InstanceHolder {
    public static final OfferMapper_Factory INSTANCE = new OfferMapper_Factory();
  }

  @Override
  public OfferMapper get() {
    // Still a new mapper per call; the component's DoubleCheck keeps one.
    return new OfferMapper();
  }

  public static OfferMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}
