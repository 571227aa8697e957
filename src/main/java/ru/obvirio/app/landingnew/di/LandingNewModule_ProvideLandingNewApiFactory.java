/*
 * Dagger factory for the LandingNewApi binding. It keeps the module and the Gson and OkHttpClient
 * providers, and passes fresh values from them to provideLandingNewApi on each get.
 */
package ru.obvirio.app.landingnew.di;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import ru.obvirio.app.landingnew.data.network.LandingNewApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LandingNewModule_ProvideLandingNewApiFactory implements Factory<LandingNewApi> {
  public final LandingNewModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public LandingNewModule_ProvideLandingNewApiFactory(LandingNewModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final LandingNewApi get() {
    // A null from the provides method fails here with an exception instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(module.provideLandingNewApi(gsonProvider.get(), okHttpClientProvider.get()));
  }
}
