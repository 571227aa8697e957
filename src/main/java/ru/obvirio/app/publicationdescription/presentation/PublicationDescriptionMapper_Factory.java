/*
 * Creates mappers that need no dependencies. create() returns one shared factory kept in a nested
 * holder class, which the JVM initializes only on first access, while each get() still returns a
 * new mapper.
 */
package ru.obvirio.app.publicationdescription.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicationDescriptionMapper_Factory implements Factory<PublicationDescriptionMapper> {
  @Override
  public PublicationDescriptionMapper get() {
    return new PublicationDescriptionMapper();
  }

  public static PublicationDescriptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final PublicationDescriptionMapper_Factory INSTANCE = new PublicationDescriptionMapper_Factory();
  }
}
