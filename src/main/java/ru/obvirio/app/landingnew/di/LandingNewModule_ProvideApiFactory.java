/*
 * Dagger factory for the LauncherApi binding. It keeps the module and the providers of its two
 * inputs, and each get builds the API through the module's provideApi.
 */
package ru.obvirio.app.landingnew.di;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import ru.obvirio.app.launcher.data.network.LauncherApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LandingNewModule_ProvideApiFactory implements Factory<LauncherApi> {
  public final LandingNewModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public LandingNewModule_ProvideApiFactory(LandingNewModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final LauncherApi get() {
    // Reads both providers on every call. checkNotNullFromProvides throws if the provides method
    // returns null, since the binding is non-null.
    return Preconditions.checkNotNullFromProvides(module.provideApi(gsonProvider.get(), okHttpClientProvider.get()));
  }
}
