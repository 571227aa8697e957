/*
 * Implements Factory for NewsResponseMapper with no fields and only the default constructor, so
 * get has no module or provider to build from.
 */
package ru.obvirio.app.publicprofile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.core.data.responses.NewsResponseMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicProfileModule_ProvideResponseMapperFactory
    implements Factory<NewsResponseMapper> {
  @Override
  public NewsResponseMapper get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
