/*
 * Factory that builds the notifications API from the module. It takes a Gson and an OkHttpClient
 * from raw providers and rejects a null result from provideApi.
 */
package ru.obvirio.app.notifications.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import ru.obvirio.app.notifications.data.NotificationsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsModule_ProvideApiFactory implements Factory<NotificationsApi> {
  // The module instance whose provideApi does the building.
  public final NotificationsModule module;

  public final Provider gsonProvider;

  public final Provider okHttpClientProvider;

  public NotificationsModule_ProvideApiFactory(NotificationsModule module, Provider gsonProvider,
      Provider okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NotificationsApi get() {
    // Each call fetches both dependencies and calls provideApi again; the casts rely on the
    // providers yielding Gson and OkHttpClient.
    return Preconditions.checkNotNullFromProvides(
        module.provideApi((Gson) gsonProvider.get(), (OkHttpClient) okHttpClientProvider.get()));
  }
}
