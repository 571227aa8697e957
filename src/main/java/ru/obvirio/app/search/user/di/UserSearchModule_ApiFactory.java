/*
 * Dagger factory for UserApi. Each get pulls Gson and OkHttpClient from the providers, calls
 * UserSearchModule.api and throws if that returns null. It keeps no instance of its own; the
 * component enforces PerUserSearch.
 */
package ru.obvirio.app.search.user.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.obvirio.app.search.user.data.UserApi;

@DaggerGenerated
@ScopeMetadata("ru.obvirio.app.search.user.di.PerUserSearch")
@QualifierMetadata
public final class UserSearchModule_ApiFactory implements Factory<UserApi> {
  public final UserSearchModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public UserSearchModule_ApiFactory(UserSearchModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final UserApi get() {
    // module.api builds a new Retrofit instance on every call, so any reuse depends on the scoped
    // component.
    return Preconditions.checkNotNullFromProvides(module.api(gsonProvider.get(), okHttpClientProvider.get()));
  }
}
