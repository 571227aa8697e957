/*
 * Supplies the AccountPublicationApi by calling the module's api method with a Gson and an
 * OkHttpClient taken from the two providers. Nothing is kept between calls: each get reads both
 * providers again and calls module.api anew. A null from module.api makes checkNotNullFromProvides
 * throw a NullPointerException. The ScopeMetadata annotation records the PerAccountPublication
 * scope of the binding.
 */
package ru.obvirio.app.accountpublication.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import ru.obvirio.app.accountpublication.data.AccountPublicationApi;

@ScopeMetadata("ru.obvirio.app.accountpublication.di.PerAccountPublication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPublicationModule_ApiFactory implements Factory<AccountPublicationApi> {
  private final AccountPublicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AccountPublicationModule_ApiFactory(AccountPublicationModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AccountPublicationApi get() {
    return Preconditions.checkNotNullFromProvides(module.api(gsonProvider.get(), okHttpClientProvider.get()));
  }
}
