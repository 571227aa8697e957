/*
 * Assembles the stream-sales object graph from a StreamSalesModule and the app-wide
 * ApplicationComponent, then hands each stream screen a StreamsViewModelFactory. Builder collects
 * the two inputs, and build() wires providers in dependency order. Gson and OkHttpClient from the
 * app component feed the API, the API feeds the repository, and the repository feeds the three
 * interactors. Most links are wrapped in DoubleCheck, so each object is created once per component
 * and then shared. Every inject method calls createStreamsViewModelFactory, which passes those
 * shared objects into a new factory for each fragment.
 */
package ru.obvirio.app.streamsales.di;

import android.os.Bundle;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.obvirio.app.bargain.domain.BargainAnalyticsApi;
import ru.obvirio.app.bargain.domain.Navigator;
import ru.obvirio.app.bargain.domain.PreferencesApi;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.streamsales.data.StreamSalesRepositoryImpl_Factory;
import ru.obvirio.app.streamsales.domain.GetMyStreamSalesInteractor;
import ru.obvirio.app.streamsales.domain.GetMyStreamSalesInteractorImpl_Factory;
import ru.obvirio.app.streamsales.domain.GetStreamSalesInteractor;
import ru.obvirio.app.streamsales.domain.GetStreamSalesInteractorImpl_Factory;
import ru.obvirio.app.streamsales.domain.StreamSalesInteractor;
import ru.obvirio.app.streamsales.domain.StreamSalesInteractorImpl_Factory;
import ru.obvirio.app.streamsales.presentation.StreamsViewModelFactory;
import ru.obvirio.app.streamsales.presentation.buyer_sales.BuyerStreamsFragment;
import ru.obvirio.app.streamsales.presentation.buyer_stream.BuyerStreamDetailsFragment;
import ru.obvirio.app.streamsales.presentation.create_stream.CreateStreamFragment;
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsFragment;
import ru.obvirio.app.streamsales.presentation.my_streams.ProfileStreamsScreen;
import ru.obvirio.app.streamsales.presentation.play_stream.PlayStreamFragment;
import ru.obvirio.app.streamsales.presentation.show_stream.ShowStreamFragment;

@DaggerGenerated
public final class DaggerStreamSalesComponent {

    /**
     * The returned Builder needs both streamSalesModule(...) and applicationComponent(...) before
     * build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public StreamSalesModule streamSalesModule;
        public ApplicationComponent applicationComponent;

        /**
         * Preconditions.checkNotNull rejects a null argument at once with NullPointerException,
         * rather than letting it fail later inside build().
         */
        public Builder streamSalesModule(StreamSalesModule streamSalesModule) {
            this.streamSalesModule = Preconditions.checkNotNull(streamSalesModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was skipped. Each
         * call creates a fresh component with its own DoubleCheck caches, so two builds do not
         * share repositories or interactors.
         */
        public final StreamSalesComponent build() {
            Preconditions.checkBuilderRequirement(this.streamSalesModule, StreamSalesModule.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            StreamSalesModule streamSalesModule = this.streamSalesModule;
            ApplicationComponent applicationComponent = this.applicationComponent;
            StreamSalesComponentImpl impl = new StreamSalesComponentImpl();
            // DoubleCheck.provider calls the wrapped factory on the first get(), caches that
            // result and returns it on every later call.
            impl.argumentsProvider = DoubleCheck.provider(new StreamSalesModule_ProvideArgumentsFactory(streamSalesModule));
            // These adapters are not cached; each get() asks applicationComponent again, but here
            // they are passed only into the API factory, which is cached.
            StreamSalesComponentImpl.GsonProvider gsonProvider =
                    new StreamSalesComponentImpl.GsonProvider(applicationComponent);
            StreamSalesComponentImpl.OkHttpClientProvider okHttpClientProvider =
                    new StreamSalesComponentImpl.OkHttpClientProvider(applicationComponent);
            // Order matters: impl.streamSalesApiProvider must be assigned before the repository
            // factory captures it, otherwise that factory would hold null.
            impl.streamSalesApiProvider = DoubleCheck.provider(
                    new StreamSalesModule_ProvideApiFactory(streamSalesModule, gsonProvider, okHttpClientProvider));
            impl.streamSalesRepositoryImplProvider = DoubleCheck.provider(
                    new StreamSalesRepositoryImpl_Factory(impl.streamSalesApiProvider));
            // This outer DoubleCheck makes the resulting StreamSalesRepository one instance, and
            // all three interactor factories below take this same provider.
            impl.streamSalesRepositoryProvider = DoubleCheck.provider(new StreamSalesModule_ProvideStreamSalesRepositoryFactory(
                    streamSalesModule, impl.streamSalesRepositoryImplProvider));
            StreamSalesComponentImpl.PreferenceApiProvider preferenceApiProvider =
                    new StreamSalesComponentImpl.PreferenceApiProvider(applicationComponent);
            // This interactor factory is uncached itself; the single instance comes from the
            // DoubleCheck around the module factory that receives it.
            StreamSalesInteractorImpl_Factory streamSalesInteractorFactory =
                    new StreamSalesInteractorImpl_Factory(impl.streamSalesRepositoryProvider, preferenceApiProvider);
            impl.streamSalesInteractorProvider = DoubleCheck.provider(
                    new StreamSalesModule_ProvideStreamSalesInteractorFactory(streamSalesModule, streamSalesInteractorFactory));
            impl.navigatorProvider = DoubleCheck.provider(new StreamSalesModule_ProvideNavigatorFactory(streamSalesModule));
            impl.bargainAnalyticsProvider = DoubleCheck.provider(
                    new StreamSalesModule_ProvideBargainsAnalyticsFactory(streamSalesModule));
            // Both read-side interactors use the same cached repository provider as
            // StreamSalesInteractor.
            GetStreamSalesInteractorImpl_Factory getStreamSalesInteractorFactory =
                    new GetStreamSalesInteractorImpl_Factory(impl.streamSalesRepositoryProvider);
            impl.getStreamSalesInteractorProvider = DoubleCheck.provider(
                    new StreamSalesModule_ProvideGetStreamSalesInteractorFactory(streamSalesModule,
                            getStreamSalesInteractorFactory));
            GetMyStreamSalesInteractorImpl_Factory getMyStreamSalesInteractorFactory =
                    new GetMyStreamSalesInteractorImpl_Factory(impl.streamSalesRepositoryProvider);
            impl.getMyStreamSalesInteractorProvider = DoubleCheck.provider(
                    new StreamSalesModule_ProvideGetMyStreamSalesInteractorFactory(streamSalesModule,
                            getMyStreamSalesInteractorFactory));
            return impl;
        }
    }

    /**
     * Holds the providers filled in by Builder.build(). The fields use the raw Provider type, so
     * values are cast where they are read.
     */
    public static final class StreamSalesComponentImpl implements StreamSalesComponent {
        public Provider argumentsProvider;
        public Provider gsonProvider;
        public Provider okHttpClientProvider;
        public Provider streamSalesApiProvider;
        public Provider streamSalesRepositoryImplProvider;
        public Provider streamSalesRepositoryProvider;
        public Provider preferenceApiProvider;
        public Provider streamSalesInteractorProvider;
        public Provider navigatorProvider;
        public Provider bargainAnalyticsProvider;
        public Provider getStreamSalesInteractorProvider;
        public Provider getMyStreamSalesInteractorProvider;

        /**
         * Builds a new StreamsViewModelFactory on each call, but every argument comes from a
         * DoubleCheck provider. So all factories from one component share the same Bundle,
         * interactors, navigator and analytics object.
         */
        public final StreamsViewModelFactory createStreamsViewModelFactory() {
            return new StreamsViewModelFactory(
                    (Bundle) argumentsProvider.get(),
                    (StreamSalesInteractor) streamSalesInteractorProvider.get(),
                    (Navigator) navigatorProvider.get(),
                    (BargainAnalyticsApi) bargainAnalyticsProvider.get(),
                    (GetStreamSalesInteractor) getStreamSalesInteractorProvider.get(),
                    (GetMyStreamSalesInteractor) getMyStreamSalesInteractorProvider.get()
            );
        }

        /**
         * All seven inject overloads make the same assignment; it must run before the fragment
         * reads viewModelFactory, or that field stays unset.
         */
        @Override
        public final void inject(final CreateStreamFragment fragment) {
            fragment.viewModelFactory = createStreamsViewModelFactory();
        }

        @Override
        public final void inject(final ProfileStreamsScreen fragment) {
            fragment.viewModelFactory = createStreamsViewModelFactory();
        }

        @Override
        public final void inject(final BuyerStreamsFragment fragment) {
            fragment.viewModelFactory = createStreamsViewModelFactory();
        }

        @Override
        public final void inject(final ShowStreamFragment fragment) {
            fragment.viewModelFactory = createStreamsViewModelFactory();
        }

        @Override
        public final void inject(final PlayStreamFragment fragment) {
            fragment.viewModelFactory = createStreamsViewModelFactory();
        }

        @Override
        public final void inject(final MyStreamsFragment fragment) {
            fragment.viewModelFactory = createStreamsViewModelFactory();
        }

        @Override
        public final void inject(final BuyerStreamDetailsFragment fragment) {
            fragment.viewModelFactory = createStreamsViewModelFactory();
        }

        /**
         * Adapts ApplicationComponent.gson() to the Provider interface; checkNotNullFromComponent
         * throws NullPointerException if the app component returns null, so callers never receive
         * null.
         */
        public static final class GsonProvider implements Provider<Gson> {
            public final ApplicationComponent applicationComponent;

            public GsonProvider(final ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public final Gson get() {
                Gson gson = this.applicationComponent.gson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

        /**
         * Same pattern as GsonProvider for OkHttpClient: no cache of its own, so each get() calls
         * applicationComponent.okHttpClient() again.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final ApplicationComponent applicationComponent;

            public OkHttpClientProvider(final ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public final OkHttpClient get() {
                OkHttpClient client = this.applicationComponent.okHttpClient();
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }

        /**
         * Supplies PreferencesApi to StreamSalesInteractorImpl_Factory, with the same non-null
         * check and no caching of its own.
         */
        public static final class PreferenceApiProvider implements Provider<PreferencesApi> {
            public final ApplicationComponent applicationComponent;

            public PreferenceApiProvider(final ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public final PreferencesApi get() {
                PreferencesApi api = this.applicationComponent.preferencesApi();
                Preconditions.checkNotNullFromComponent(api);
                return api;
            }
        }
    }
}
