/*
 * A Dagger factory that builds the messages repository by taking one value from each of six
 * providers and passing them to the module's provide method. It caches nothing, so each get()
 * calls the module again with fresh provider values; any reuse of one repository must come from
 * whatever wraps this factory.
 */
package ru.eltebex.chat_sdk.di.chat;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.eltebex.chat_sdk.data.repository.api.loader.IMessageResponseConverter;
import ru.eltebex.chat_sdk.data.repository.api.loader.file.IFileLoader;
import ru.eltebex.chat_sdk.data.repository.messages.IEltebexMessagesRepository;
import ru.eltebex.chat_sdk.di.EltebexCustom;
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration;

/**
 * Provides the chat's messages repository from ChatModuleProvides; every provider is asked once per
 * get(), in the module method's order.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatModuleProvides_ProvideMessagesRepositoryFactory implements Factory<IEltebexMessagesRepository> {
  /**
   * Each get() calls this same module instance.
   */
  public final ChatModuleProvides module;

  public final Provider<EltebexCustom> customProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<IFileLoader> fileLoaderProvider;

  public final Provider<EltebexChatConfiguration> configurationProvider;

  public final Provider<IMessageResponseConverter> converterProvider;

  /**
   * Three parameters are raw Provider, so their element types are not checked until get() passes
   * the values to the module method.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public ChatModuleProvides_ProvideMessagesRepositoryFactory(ChatModuleProvides module,
      Provider customProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider fileLoaderProvider, Provider<EltebexChatConfiguration> configurationProvider,
      Provider converterProvider) {
    this.module = module;
    this.customProvider = customProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.fileLoaderProvider = fileLoaderProvider;
    this.configurationProvider = configurationProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public IEltebexMessagesRepository get() {
    // Throws NullPointerException if the module method returns null, so a caller never receives a
    // null repository. A provider that fails also fails this call.
    return Preconditions.checkNotNullFromProvides(module.provideMessagesRepository(customProvider.get(),
        contextProvider.get(), gsonProvider.get(), fileLoaderProvider.get(), configurationProvider.get(),
        converterProvider.get()));
  }
}
