/*
 * Dagger factory for the argument-free PublicationSectionMapper. create() hands out one shared
 * factory, but that factory still returns a new mapper on every get() call.
 */
package ru.obvirio.app.publicationsection.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PublicationSectionMapper_Factory
    implements Factory<PublicationSectionMapper> {
  @Override
  public PublicationSectionMapper get() {
    return new PublicationSectionMapper();
  }

  public static PublicationSectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initialises this holder class on the first create() call, which builds the shared
   * factory lazily and only once.
   */
  public static final class InstanceHolder {
    public static final PublicationSectionMapper_Factory INSTANCE = new PublicationSectionMapper_Factory();
  }
}
