/*
 * Creates FormRepository instances by pulling a chat database, chat configuration, multipart
 * converter, API factory and Gson from five providers on each get call; the chat component wraps
 * this factory in DoubleCheck, so it keeps one repository per component.
 */
package ru.eltebex.chat_sdk.data.repository.form;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.eltebex.chat_sdk.data.repository._extra.ChatDatabase;
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration;
import ru.eltebex.common_sdk.api.IEltebexApiFactory;
import ru.eltebex.common_sdk.api.multipart.IEltebexMultipartConverter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormRepository_Factory implements Factory<FormRepository> {
  public final Provider<ChatDatabase> databaseProvider;

  public final Provider<EltebexChatConfiguration> configurationProvider;

  public final Provider<IEltebexMultipartConverter> multipartConverterProvider;

  public final Provider<IEltebexApiFactory> apiFactoryProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Callers must pass the providers in this order; the chat component passes its database,
   * configuration, multipart converter, API factory and Gson providers in this order.
   */
  public FormRepository_Factory(Provider<ChatDatabase> databaseProvider,
      Provider<EltebexChatConfiguration> configurationProvider,
      Provider<IEltebexMultipartConverter> multipartConverterProvider,
      Provider<IEltebexApiFactory> apiFactoryProvider, Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.configurationProvider = configurationProvider;
    this.multipartConverterProvider = multipartConverterProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final FormRepository get() {
    // Each provider is asked once per call, in the order the FormRepository constructor takes
    // them, and nothing is cached here.
    return new FormRepository(databaseProvider.get(), configurationProvider.get(), multipartConverterProvider.get(), apiFactoryProvider.get(), gsonProvider.get());
  }
}
