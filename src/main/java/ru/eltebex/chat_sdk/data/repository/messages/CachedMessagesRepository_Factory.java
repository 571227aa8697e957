/*
 * Builds a CachedMessagesRepository from four providers and asks each one anew on every get call;
 * the chat component wraps this factory in DoubleCheck to keep a single repository.
 */
package ru.eltebex.chat_sdk.data.repository.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.eltebex.chat_sdk.data.repository.api.loader.file.IFileLoader;
import ru.eltebex.chat_sdk.data.repository.configuration.IUserInfoRepository;
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CachedMessagesRepository_Factory implements Factory<CachedMessagesRepository> {
  public final Provider<EltebexChatConfiguration> configurationProvider;

  public final dagger.internal.Provider<IEltebexMessagesRepository> messagesRepositoryProvider;

  public final Provider<IUserInfoRepository> userInfoRepositoryProvider;

  public final Provider<IFileLoader> fileLoaderProvider;

  /**
   * The messages repository provider comes first here, although get passes the configuration
   * first; the chat component calls this constructor in this same order.
   */
  public CachedMessagesRepository_Factory(
      dagger.internal.Provider<IEltebexMessagesRepository> messagesRepositoryProvider,
      Provider<EltebexChatConfiguration> configurationProvider,
      Provider<IUserInfoRepository> userInfoRepositoryProvider,
      Provider<IFileLoader> fileLoaderProvider) {
    this.configurationProvider = configurationProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.fileLoaderProvider = fileLoaderProvider;
  }

  @Override
  public final CachedMessagesRepository get() {
    // Configuration goes first and the messages repository second, which matches the repository
    // constructor rather than this factory's own parameter order.
    return new CachedMessagesRepository(configurationProvider.get(), messagesRepositoryProvider.get(), userInfoRepositoryProvider.get(), fileLoaderProvider.get());
  }
}
