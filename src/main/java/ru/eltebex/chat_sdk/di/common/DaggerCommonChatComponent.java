/*
 * Dagger wiring for the shared chat component. factory() returns a Factory, and its create()
 * checks both arguments and builds a CommonChatComponentImpl over a new module. The constructor
 * links the factories into one graph, and the getters read from that graph. The repositories,
 * database, multipart converter and api factory are wrapped in DoubleCheck, so each is made on its
 * first request and reused after that. The context and configuration are returned as given, and
 * Gson is asked of the module again on every call.
 */
package ru.eltebex.chat_sdk.di.common;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.eltebex.chat_sdk.data.repository._extra.ChatDatabase;
import ru.eltebex.chat_sdk.data.repository._extra.ChatDatabase_Factory;
import ru.eltebex.chat_sdk.data.repository.api.ApiRepository_Factory;
import ru.eltebex.chat_sdk.data.repository.api.IApiRepository;
import ru.eltebex.chat_sdk.data.repository.api.loader.InitChatResponseConverter_Factory;
import ru.eltebex.chat_sdk.data.repository.api.loader.MessageResponseConverter_Factory;
import ru.eltebex.chat_sdk.data.repository.api.loader.socket.SocketApi_Factory;
import ru.eltebex.chat_sdk.data.repository.configuration.IUserInfoRepository;
import ru.eltebex.chat_sdk.data.repository.configuration.UserInfoRepository_Factory;
import ru.eltebex.chat_sdk.data.repository.configuration.loader.configuration.ConfigurationLoader_Factory;
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration;
import ru.eltebex.common_sdk.api.ApiFactory_Factory;
import ru.eltebex.common_sdk.api.EltebexOkHttpClientFactory_Factory;
import ru.eltebex.common_sdk.api.IEltebexApiFactory;
import ru.eltebex.common_sdk.api.multipart.IEltebexMultipartConverter;
import ru.eltebex.common_sdk.api.multipart.MultipartConverter_Factory;
import ru.eltebex.common_sdk.di.EltebexCommonModuleProvides;
import ru.eltebex.common_sdk.di.EltebexCommonModuleProvides_ContentResolverFactory;
import ru.eltebex.common_sdk.di.EltebexCommonModuleProvides_GsonFactory;

/**
 * Holds what every chat of one configuration shares: the server access, the user's chat identity
 * and the chat database, each made once per component.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCommonChatComponent {
  // Not instantiable; factory() is the entry point.
  private DaggerCommonChatComponent() {
  }

  // Each create() builds an independent component with its own cached instances, so two components
  // never share a database or repository.
  public static CommonChatComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CommonChatComponent.Factory {
    @Override
    public CommonChatComponent create(Context context, EltebexChatConfiguration configuration) {
      // Either argument being null throws NullPointerException before any wiring is done.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(configuration);
      return new CommonChatComponentImpl(new EltebexCommonModuleProvides(), context, configuration);
    }
  }

  public static final class CommonChatComponentImpl implements CommonChatComponent {
    public final Context context;

    public final EltebexChatConfiguration configuration;

    /**
     * Kept as the concrete factory type rather than a Provider, so getGson can read its module
     * field directly.
     */
    public final EltebexCommonModuleProvides_GsonFactory gsonProvider;

    public final Provider<IApiRepository> apiRepositoryProvider;

    public final Provider<IUserInfoRepository> userInfoRepositoryProvider;

    public final Provider<ChatDatabase> chatDatabaseProvider;

    public final Provider<IEltebexMultipartConverter> multipartConverterProvider;

    public final Provider<IEltebexApiFactory> apiFactoryProvider;

    /**
     * Each factory keeps the providers it is given, so every provider is assigned before the
     * factories that take it.
     */
    public CommonChatComponentImpl(EltebexCommonModuleProvides module, Context contextParam,
        EltebexChatConfiguration configurationParam) {
      this.context = contextParam;
      this.configuration = configurationParam;
      // InstanceFactory lets the ready-made context and configuration be passed where factories
      // expect a Provider; its get() returns that same object each time.
      InstanceFactory contextInstance = (InstanceFactory) InstanceFactory.create(contextParam);
      InstanceFactory configurationInstance = (InstanceFactory) InstanceFactory.create(configurationParam);
      this.gsonProvider = new EltebexCommonModuleProvides_GsonFactory(module);
      EltebexCommonModuleProvides_ContentResolverFactory contentResolverProvider = new EltebexCommonModuleProvides_ContentResolverFactory(module, contextInstance);
      EltebexOkHttpClientFactory_Factory okHttpClientFactoryProvider = new EltebexOkHttpClientFactory_Factory(contextInstance);
      // One converter factory, not wrapped in DoubleCheck, feeds both the init-chat converter and
      // the api repository.
      MessageResponseConverter_Factory messageResponseConverterProvider = MessageResponseConverter_Factory.create();
      // The api repository takes this factory unwrapped, while getMultipartConverter uses the
      // DoubleCheck wrapper made from it later. So the repository never receives the instance that
      // the wrapper caches.
      MultipartConverter_Factory multipartConverterFactory = new MultipartConverter_Factory(contentResolverProvider);
      // Used in the same two ways as the multipart factory: unwrapped inside the api repository,
      // and wrapped for getApiFactory.
      ApiFactory_Factory apiFactoryFactory = new ApiFactory_Factory(gsonProvider, okHttpClientFactoryProvider);
      // DoubleCheck makes the repository lazy and single per component. The first
      // getApiRepository() builds it, and later calls return the same object.
      this.apiRepositoryProvider = DoubleCheck.provider((Provider) new ApiRepository_Factory(contextInstance,
          new SocketApi_Factory(gsonProvider, okHttpClientFactoryProvider),
          (Provider) new InitChatResponseConverter_Factory((Provider) messageResponseConverterProvider),
          (Provider) messageResponseConverterProvider, contentResolverProvider, multipartConverterFactory,
          apiFactoryFactory, gsonProvider));
      // Built once from the configuration and a loader over the context, the first time
      // getUserInfoRepository() is called.
      this.userInfoRepositoryProvider = DoubleCheck.provider((Provider) new UserInfoRepository_Factory(configurationInstance,
          (Provider) new ConfigurationLoader_Factory(contextInstance)));
      // ChatDatabase_Factory alone would make a new database on every get(). The wrapper keeps one
      // for each component.
      this.chatDatabaseProvider = DoubleCheck.provider(new ChatDatabase_Factory(contextInstance));
      this.multipartConverterProvider = DoubleCheck.provider((Provider) multipartConverterFactory);
      this.apiFactoryProvider = DoubleCheck.provider((Provider) apiFactoryFactory);
    }

    /**
     * Returned as passed to create, with no provider in between.
     */
    @Override
    public EltebexChatConfiguration getChatConfiguration() {
      return configuration;
    }

    @Override
    public IUserInfoRepository getUserInfoRepository() {
      return userInfoRepositoryProvider.get();
    }

    @Override
    public IApiRepository getApiRepository() {
      return apiRepositoryProvider.get();
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public Gson getGson() {
      // Not cached: each call asks the module for Gson again, through the factory's static method
      // and its stored module.
      return EltebexCommonModuleProvides_GsonFactory.gson(gsonProvider.module);
    }

    @Override
    public ChatDatabase getChatDatabase() {
      // The first call opens the database over the context, and later calls reuse it.
      return chatDatabaseProvider.get();
    }

    @Override
    public IEltebexMultipartConverter getMultipartConverter() {
      return multipartConverterProvider.get();
    }

    @Override
    public IEltebexApiFactory getApiFactory() {
      return apiFactoryProvider.get();
    }
  }
}
