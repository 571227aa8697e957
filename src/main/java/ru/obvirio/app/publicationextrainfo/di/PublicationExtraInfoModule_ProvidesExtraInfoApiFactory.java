/*
 * Dagger factory for the extra information API. On each get() it fetches Gson and OkHttpClient
 * from their providers and passes them to the module, which builds the Retrofit client.
 */
package ru.obvirio.app.publicationextrainfo.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import ru.obvirio.app.publicationextrainfo.data.ExtraInfoApi;

@ScopeMetadata("ru.obvirio.app.publicationextrainfo.di.PerPublicationExtraInfo")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationExtraInfoModule_ProvidesExtraInfoApiFactory implements Factory<ExtraInfoApi> {
  private final PublicationExtraInfoModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // The providers are kept, not resolved, so Gson and OkHttpClient are fetched only when get()
  // runs.
  public PublicationExtraInfoModule_ProvidesExtraInfoApiFactory(PublicationExtraInfoModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ExtraInfoApi get() {
    // Nothing is cached here, so each get() builds another client. A null result makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesExtraInfoApi(gsonProvider.get(), okHttpClientProvider.get()));
  }
}
