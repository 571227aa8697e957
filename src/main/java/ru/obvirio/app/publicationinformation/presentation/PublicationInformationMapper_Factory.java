/*
 * Creates a new PublicationInformationMapper on every get, while create always hands out the
 * single factory held by InstanceHolder.
 */
package ru.obvirio.app.publicationinformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PublicationInformationMapper_Factory implements Factory<PublicationInformationMapper> {
  @Override
  public PublicationInformationMapper get() {
    return new PublicationInformationMapper();
  }

  public static PublicationInformationMapper_Factory create() {
    // The holder class is initialised on first access, so the JVM builds the shared factory lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final PublicationInformationMapper_Factory INSTANCE = new PublicationInformationMapper_Factory();
  }
}
