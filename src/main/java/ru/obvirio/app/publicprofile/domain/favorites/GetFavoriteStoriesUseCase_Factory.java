/*
 * Implements Factory for GetFavoriteStoriesUseCase with no fields and only the default
 * constructor, so get has no dependencies to build from.
 */
package ru.obvirio.app.publicprofile.domain.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFavoriteStoriesUseCase_Factory implements Factory<GetFavoriteStoriesUseCase> {
  @Override
  public GetFavoriteStoriesUseCase get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
