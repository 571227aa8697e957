/*
 * Builds a PublicProfileRepositoryImpl from three providers: the profile API, an Android Context
 * and the app Database. Each get call reads all three providers and creates a new repository. Any
 * caching comes from the caller, which in DaggerPublicProfileComponent wraps this factory in
 * DoubleCheck.
 */
package ru.obvirio.app.publicprofile.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.core.data.database.Database;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicProfileRepositoryImpl_Factory implements Factory<PublicProfileRepositoryImpl> {
  /**
   * Typed as dagger.internal.Provider, while the other two use javax.inject.Provider, so callers
   * must pass Dagger's own provider type here.
   */
  public final dagger.internal.Provider<ProfileApi> apiProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Database> databaseProvider;

  public PublicProfileRepositoryImpl_Factory(
      dagger.internal.Provider<ProfileApi> apiProvider,
      Provider<Context> contextProvider,
      Provider<Database> databaseProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PublicProfileRepositoryImpl get() {
    // The repository constructor takes context first, then API, then database, which is not the
    // order the factory constructor takes them in.
    return new PublicProfileRepositoryImpl(
        contextProvider.get(), apiProvider.get(), databaseProvider.get());
  }
}
