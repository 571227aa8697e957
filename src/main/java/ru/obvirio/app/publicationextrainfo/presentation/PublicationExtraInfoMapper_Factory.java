/*
 * Provides PublicationExtraInfoMapper instances that need no dependencies. get() constructs a new
 * mapper each time, while create() returns one shared factory held in InstanceHolder, which the
 * JVM initialises on first access without any explicit locking.
 */
package ru.obvirio.app.publicationextrainfo.presentation;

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
public final class PublicationExtraInfoMapper_Factory implements Factory<PublicationExtraInfoMapper> {
  @Override
  public PublicationExtraInfoMapper get() {
    return new PublicationExtraInfoMapper();
  }

  public static PublicationExtraInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final PublicationExtraInfoMapper_Factory INSTANCE = new PublicationExtraInfoMapper_Factory();
  }
}
