/*
 * Wires the chat feature's object graph on top of a CommonChatComponent. Factory.create builds a
 * ChatComponentImpl, whose constructor first wraps common-component getters in small adapter
 * providers. It then layers memoized providers for the file loader, messages repository, cached
 * messages repository, form repository, thumbnail repository and chat interactor, each fed by the
 * ones built before it. The memoized objects are built on the first get through them, and getChat
 * triggers that for the whole chain; the other interface getters forward straight to the common
 * component.
 */
package ru.eltebex.chat_sdk.di.chat;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.eltebex.chat_sdk.data.repository._extra.ChatDatabase;
import ru.eltebex.chat_sdk.data.repository.api.IApiRepository;
import ru.eltebex.chat_sdk.data.repository.api.loader.MessageResponseConverter_Factory;
import ru.eltebex.chat_sdk.data.repository.api.loader.file.FileLoader_Factory;
import ru.eltebex.chat_sdk.data.repository.configuration.IUserInfoRepository;
import ru.eltebex.chat_sdk.data.repository.form.FormRepository_Factory;
import ru.eltebex.chat_sdk.data.repository.messages.CachedMessagesRepository_Factory;
import ru.eltebex.chat_sdk.data.repository.thumbnail.ThumbnailRepository_Factory;
import ru.eltebex.chat_sdk.di.EltebexCustom;
import ru.eltebex.chat_sdk.di.common.CommonChatComponent;
import ru.eltebex.chat_sdk.domain.ChatInteractor_Factory;
import ru.eltebex.chat_sdk.domain.IEltebexChat;
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration;
import ru.eltebex.common_sdk.api.IEltebexApiFactory;
import ru.eltebex.common_sdk.api.multipart.IEltebexMultipartConverter;

@DaggerGenerated
public final class DaggerChatComponent {
  /**
   * Each create call makes a new ChatComponentImpl with its own ChatModuleProvides, so memoized
   * repositories and the interactor are shared only within one component, never between two
   * components created here.
   */
  public static final class Factory implements ChatComponent.Factory {
    @Override
    public ChatComponent create(CommonChatComponent commonComponent, EltebexCustom custom) {
      return new ChatComponentImpl(new ChatModuleProvides(), commonComponent, custom);
    }
  }

  /**
   * Holds the chat graph for one CommonChatComponent and one EltebexCustom; the providers are
   * fields so the constructor can pass each one into the factories built after it.
   */
  public static final class ChatComponentImpl implements ChatComponent {
    /**
     * Backs the interface getters below, which read from it directly instead of going through the
     * adapter providers.
     */
    public final CommonChatComponent commonComponent;

    /**
     * Wraps the EltebexCustom passed to create so that it can be handed to factories like any
     * other provider.
     */
    public final InstanceFactory customFactory;

    /**
     * Adapter providers: these five, like the three local ones made in the constructor, call the
     * common component on every get and cache nothing themselves.
     */
    public final Provider<EltebexChatConfiguration> chatConfigurationProvider;

    public final Provider<IUserInfoRepository> userInfoRepositoryProvider;

    public final Provider<IApiRepository> apiRepositoryProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<Gson> gsonProvider;

    /**
     * DoubleCheck-wrapped raw providers: each builds its object on the first get and returns that
     * same object afterwards.
     */
    public final Provider fileLoaderProvider;

    public final Provider messagesRepositoryProvider;

    public final Provider cachedMessagesRepositoryProvider;

    public final Provider formRepositoryProvider;

    public final Provider thumbnailRepositoryProvider;

    public final Provider chatInteractorProvider;

    public Provider chatProvider;

    public Provider messagesProvider;

    public Provider extraProvider;

    /**
     * Steps run in dependency order, and any reordering must keep each provider assigned before
     * the factory that takes it is built.
     */
    public ChatComponentImpl(ChatModuleProvides chatModuleProvides,
        CommonChatComponent commonComponentParam, EltebexCustom customParam) {
      this.commonComponent = commonComponentParam;
      this.chatConfigurationProvider = new GetChatConfigurationProvider(commonComponentParam);
      this.userInfoRepositoryProvider = new GetUserInfoRepositoryProvider(commonComponentParam);
      this.apiRepositoryProvider = new GetApiRepositoryProvider(commonComponentParam);
      // InstanceFactory.create returns the Factory type, hence the cast to keep the concrete
      // wrapper in this field.
      this.customFactory = (InstanceFactory) InstanceFactory.create(customParam);
      this.appContextProvider = new GetAppContextProvider(commonComponentParam);
      this.gsonProvider = new GetGsonProvider(commonComponentParam);
      // One memoized file loader, reused by both the messages repository and the cached messages
      // repository, so the two hold the same instance.
      this.fileLoaderProvider = DoubleCheck.provider(new FileLoader_Factory(appContextProvider));
      // Kept as a local and handed only to the messages repository factory; it is not wrapped in
      // DoubleCheck.
      MessageResponseConverter_Factory messageResponseConverterProvider = MessageResponseConverter_Factory.create();
      // The messages repository comes from a ChatModuleProvides method factory rather than a
      // constructor factory, and it is memoized so the cached repository below receives one
      // instance.
      this.messagesRepositoryProvider = DoubleCheck.provider(new ChatModuleProvides_ProvideMessagesRepositoryFactory(chatModuleProvides, customFactory, appContextProvider, gsonProvider, fileLoaderProvider, chatConfigurationProvider, messageResponseConverterProvider));
      // Arguments follow the CachedMessagesRepository_Factory constructor, with the messages
      // provider first, not the order the repository itself takes.
      this.cachedMessagesRepositoryProvider = DoubleCheck.provider(new CachedMessagesRepository_Factory(messagesRepositoryProvider, chatConfigurationProvider, userInfoRepositoryProvider, fileLoaderProvider));
      // These three adapters serve only the form repository, so they are locals rather than
      // fields.
      GetChatDatabaseProvider getChatDatabaseProvider = new GetChatDatabaseProvider(commonComponentParam);
      GetMultipartConverterProvider getMultipartConverterProvider = new GetMultipartConverterProvider(commonComponentParam);
      GetApiFactoryProvider getApiFactoryProvider = new GetApiFactoryProvider(commonComponentParam);
      this.formRepositoryProvider = DoubleCheck.provider(new FormRepository_Factory(getChatDatabaseProvider, chatConfigurationProvider, getMultipartConverterProvider, getApiFactoryProvider, gsonProvider));
      this.thumbnailRepositoryProvider = DoubleCheck.provider(new ThumbnailRepository_Factory(appContextProvider));
      // The interactor is memoized over memoized repositories, so its first get builds the whole
      // chain once; the configuration, user info and API repository adapters are read at that
      // moment.
      this.chatInteractorProvider = DoubleCheck.provider(new ChatInteractor_Factory(thumbnailRepositoryProvider, chatConfigurationProvider, userInfoRepositoryProvider, apiRepositoryProvider, cachedMessagesRepositoryProvider, formRepositoryProvider));
    }

    /**
     * Forwards to the common component and throws NullPointerException through Preconditions if it
     * returns null; the getters for the database, configuration, user info repository and context
     * follow the same pattern.
     */
    @Override
    public final IApiRepository getApiRepository() {
      IApiRepository repository = commonComponent.getApiRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }

    /**
     * Unlike the checked getters, this getter and the API factory and Gson getters pass the common
     * component's result through, null included.
     */
    @Override
    public final IEltebexMultipartConverter getMultipartConverter() {
      return commonComponent.getMultipartConverter();
    }

    /**
     * Returns the same interactor on every call for this component, since its provider is
     * memoized.
     */
    @Override
    public final IEltebexChat getChat() {
      // The raw provider yields Object, so the interactor it builds must implement IEltebexChat
      // for this cast to succeed.
      return (IEltebexChat) chatInteractorProvider.get();
    }

    @Override
    public final ChatDatabase getChatDatabase() {
      ChatDatabase database = commonComponent.getChatDatabase();
      Preconditions.checkNotNullFromComponent(database);
      return database;
    }

    @Override
    public final EltebexChatConfiguration getChatConfiguration() {
      EltebexChatConfiguration configuration = commonComponent.getChatConfiguration();
      Preconditions.checkNotNullFromComponent(configuration);
      return configuration;
    }

    @Override
    public final IEltebexApiFactory getApiFactory() {
      return commonComponent.getApiFactory();
    }

    @Override
    public final IUserInfoRepository getUserInfoRepository() {
      IUserInfoRepository repository = commonComponent.getUserInfoRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }

    @Override
    public final Context getContext() {
      Context context = commonComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return context;
    }

    @Override
    public final Gson getGson() {
      return commonComponent.getGson();
    }

    /**
     * Each adapter keeps the common component and calls its getter on every get; this adapter and
     * the user info, API repository, context and database adapters reject null.
     */
    public static final class GetChatConfigurationProvider implements Provider<EltebexChatConfiguration> {
      public final CommonChatComponent commonComponent;

      public GetChatConfigurationProvider(CommonChatComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final EltebexChatConfiguration get() {
        EltebexChatConfiguration configuration = commonComponent.getChatConfiguration();
        Preconditions.checkNotNullFromComponent(configuration);
        return configuration;
      }
    }

    public static final class GetUserInfoRepositoryProvider implements Provider<IUserInfoRepository> {
      public final CommonChatComponent commonComponent;

      public GetUserInfoRepositoryProvider(CommonChatComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final IUserInfoRepository get() {
        IUserInfoRepository repository = commonComponent.getUserInfoRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    public static final class GetApiRepositoryProvider implements Provider<IApiRepository> {
      public final CommonChatComponent commonComponent;

      public GetApiRepositoryProvider(CommonChatComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final IApiRepository get() {
        IApiRepository repository = commonComponent.getApiRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    public static final class GetAppContextProvider implements Provider<Context> {
      public final CommonChatComponent commonComponent;

      public GetAppContextProvider(CommonChatComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final Context get() {
        Context context = commonComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * There is no null check here, as with the multipart converter and API factory adapters below,
     * so a null Gson would reach the factories that take it.
     */
    public static final class GetGsonProvider implements Provider<Gson> {
      public final CommonChatComponent commonComponent;

      public GetGsonProvider(CommonChatComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final Gson get() {
        return commonComponent.getGson();
      }
    }

    public static final class GetChatDatabaseProvider implements Provider<ChatDatabase> {
      public final CommonChatComponent commonComponent;

      public GetChatDatabaseProvider(CommonChatComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final ChatDatabase get() {
        ChatDatabase database = commonComponent.getChatDatabase();
        Preconditions.checkNotNullFromComponent(database);
        return database;
      }
    }

    public static final class GetMultipartConverterProvider implements Provider<IEltebexMultipartConverter> {
      public final CommonChatComponent commonComponent;

      public GetMultipartConverterProvider(CommonChatComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final IEltebexMultipartConverter get() {
        return commonComponent.getMultipartConverter();
      }
    }

    public static final class GetApiFactoryProvider implements Provider<IEltebexApiFactory> {
      public final CommonChatComponent commonComponent;

      public GetApiFactoryProvider(CommonChatComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final IEltebexApiFactory get() {
        return commonComponent.getApiFactory();
      }
    }
  }
}
