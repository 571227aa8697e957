/*
 * Dagger factory for the argument-free PublicationSellerMapper. create() hands out one shared
 * factory, while get() makes a new mapper each time.
 */
package ru.obvirio.app.publicationseller.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PublicationSellerMapper_Factory implements Factory<PublicationSellerMapper> {
  @Override
  public PublicationSellerMapper get() {
    return new PublicationSellerMapper();
  }

  public static PublicationSellerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initialises this holder on the first create() call, which builds the shared factory
   * once and lazily.
   */
  public static final class InstanceHolder {
    public static final PublicationSellerMapper_Factory INSTANCE = new PublicationSellerMapper_Factory();
  }
}
