/*
 * Builds the preparation-stage dependency graph on top of a CommonChatComponent, reading every
 * dependency from that parent component. The constructor wraps three parent getters in small
 * Provider adapters: chat configuration, API repository and user info repository. It passes them
 * to PreparationInteractor_Factory and wraps that factory in DoubleCheck, so the first
 * getIEltebexPreparation call creates the interactor and later calls on the same component return
 * that same instance. Most accessors run Preconditions.checkNotNullFromComponent on the parent's
 * result, so a null from the parent fails at the accessor instead of surfacing later in a caller.
 */
package ru.eltebex.chat_sdk.di.preparation;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.eltebex.chat_sdk.data.repository._extra.ChatDatabase;
import ru.eltebex.chat_sdk.data.repository.api.IApiRepository;
import ru.eltebex.chat_sdk.data.repository.configuration.IUserInfoRepository;
import ru.eltebex.chat_sdk.di.common.CommonChatComponent;
import ru.eltebex.chat_sdk.domain.IEltebexPreparation;
import ru.eltebex.chat_sdk.domain.PreparationInteractor_Factory;
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration;
import ru.eltebex.common_sdk.api.IEltebexApiFactory;
import ru.eltebex.common_sdk.api.multipart.IEltebexMultipartConverter;

@DaggerGenerated
public final class DaggerPreparationComponent {
    public static final class Factory implements PreparationComponent.Factory {
    }

    public static final class PreparationComponentImpl implements PreparationComponent {
        /**
         * Parent component that every accessor and each nested adapter reads from, kept for the
         * lifetime of this component.
         */
        public final CommonChatComponent commonChatComponent;

        public Provider apiFactoryProvider;

        public Provider chatDatabaseProvider;

        public Provider multipartConverterProvider;

        /**
         * DoubleCheck-wrapped, so it yields one interactor per component instance; the parent's
         * repositories and configuration are read when that interactor is first built, not here.
         */
        public final Provider preparationInteractorProvider;

        public PreparationComponentImpl(CommonChatComponent commonChatComponentParam) {
            this.commonChatComponent = commonChatComponentParam;
            // The adapters only capture the parent and call none of its getters yet, so a parent
            // value that is null fails at the first interactor request, not during construction.
            GetChatConfigurationProvider chatConfigurationProvider = new GetChatConfigurationProvider(commonChatComponentParam);
            GetApiRepositoryProvider apiRepositoryProvider = new GetApiRepositoryProvider(commonChatComponentParam);
            GetUserInfoRepositoryProvider userInfoRepositoryProvider = new GetUserInfoRepositoryProvider(commonChatComponentParam);
            // Argument order must match the factory constructor: configuration, then API
            // repository, then user info repository; all three adapters return distinct types, so
            // a swap would not compile.
            this.preparationInteractorProvider = DoubleCheck.provider(new PreparationInteractor_Factory(chatConfigurationProvider, apiRepositoryProvider, userInfoRepositoryProvider));
        }

        @Override
        public final IApiRepository getIApiRepository() {
            IApiRepository iApiRepository = this.commonChatComponent.getApiRepository();
            // Throws if the parent returned null, so callers of this accessor never receive null.
            Preconditions.checkNotNullFromComponent(iApiRepository);
            return iApiRepository;
        }

        @Override
        public final IEltebexMultipartConverter getIEltebexMultipartConverter() {
            // Returned without a null check, unlike the repository accessors, so whatever the
            // parent returns reaches the caller unchanged; the same holds for
            // getIEltebexApiFactory and getGson.
            return this.commonChatComponent.getMultipartConverter();
        }

        @Override
        public final ChatDatabase getChatDatabase() {
            ChatDatabase chatDatabase = this.commonChatComponent.getChatDatabase();
            Preconditions.checkNotNullFromComponent(chatDatabase);
            return chatDatabase;
        }

        @Override
        public final EltebexChatConfiguration getEltebexChatConfiguration() {
            EltebexChatConfiguration eltebexChatConfiguration = this.commonChatComponent.getChatConfiguration();
            Preconditions.checkNotNullFromComponent(eltebexChatConfiguration);
            return eltebexChatConfiguration;
        }

        @Override
        public final IEltebexPreparation getIEltebexPreparation() {
            // The raw Provider returns Object, hence the cast; the first call builds the
            // interactor through the factory and later calls return the cached instance.
            return (IEltebexPreparation) this.preparationInteractorProvider.get();
        }

        @Override
        public final IEltebexApiFactory getIEltebexApiFactory() {
            return this.commonChatComponent.getApiFactory();
        }

        @Override
        public final IUserInfoRepository getIUserInfoRepository() {
            IUserInfoRepository iUserInfoRepository = this.commonChatComponent.getUserInfoRepository();
            Preconditions.checkNotNullFromComponent(iUserInfoRepository);
            return iUserInfoRepository;
        }

        @Override
        public final Context getContext() {
            Context context = this.commonChatComponent.getContext();
            Preconditions.checkNotNullFromComponent(context);
            return context;
        }

        @Override
        public final Gson getGson() {
            return this.commonChatComponent.getGson();
        }

        /**
         * Re-reads the parent on every get() and checks for null; because the interactor provider
         * is DoubleCheck-wrapped, this adapter is called once per component when the interactor is
         * built.
         */
        public static final class GetApiRepositoryProvider implements Provider<IApiRepository> {
            public final CommonChatComponent commonChatComponent;

            public GetApiRepositoryProvider(CommonChatComponent commonChatComponentParam) {
                this.commonChatComponent = commonChatComponentParam;
            }

            @Override
            public final IApiRepository get() {
                IApiRepository iApiRepository = this.commonChatComponent.getApiRepository();
                Preconditions.checkNotNullFromComponent(iApiRepository);
                return iApiRepository;
            }
        }

        public static final class GetChatConfigurationProvider implements Provider<EltebexChatConfiguration> {
            public final CommonChatComponent commonChatComponent;

            public GetChatConfigurationProvider(CommonChatComponent commonChatComponentParam) {
                this.commonChatComponent = commonChatComponentParam;
            }

            @Override
            public final EltebexChatConfiguration get() {
                EltebexChatConfiguration eltebexChatConfiguration = this.commonChatComponent.getChatConfiguration();
                Preconditions.checkNotNullFromComponent(eltebexChatConfiguration);
                return eltebexChatConfiguration;
            }
        }

        public static final class GetUserInfoRepositoryProvider implements Provider<IUserInfoRepository> {
            public final CommonChatComponent commonChatComponent;

            public GetUserInfoRepositoryProvider(CommonChatComponent commonChatComponentParam) {
                this.commonChatComponent = commonChatComponentParam;
            }

            @Override
            public final IUserInfoRepository get() {
                IUserInfoRepository iUserInfoRepository = this.commonChatComponent.getUserInfoRepository();
                Preconditions.checkNotNullFromComponent(iUserInfoRepository);
                return iUserInfoRepository;
            }
        }
    }
}
