/*
 * Creates an InstagramInfoRepositoryImpl on each get, pulling a context and an InstagramInfoApi
 * from the two providers given at construction.
 */
package ru.obvirio.app.subscribeinstagram.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} creating {@link InstagramInfoRepositoryImpl} from a context and an API provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstagramInfoRepositoryImpl_Factory implements Factory<InstagramInfoRepositoryImpl> {
  public final Provider contextProvider;
  public final Provider apiProvider;

  public InstagramInfoRepositoryImpl_Factory(Provider contextProvider, Provider apiProvider) {
      this.contextProvider = contextProvider;
      this.apiProvider = apiProvider;
  }

  @Override
  public InstagramInfoRepositoryImpl get() {
      // Both providers are queried on every call. In the component built in this module each is
      // wrapped in DoubleCheck, so repeat calls reuse the same context and API.
      Context context = (Context) contextProvider.get();
      InstagramInfoApi api = (InstagramInfoApi) apiProvider.get();
      return new InstagramInfoRepositoryImpl(context, api);
  }

}
