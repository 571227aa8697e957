/*
 * Wires the Instagram subscription screen's object graph from a SubscribeInstagramModule and a
 * parent ApplicationComponent. The Builder takes both as public fields, and build checks them and
 * then creates providers in dependency order. Context and API lead to the Instagram info
 * repository, then to the module's subscribe repository, then to the use case, and finally to the
 * presenter, which also takes the results subject and a mapper. The component implementation keeps
 * these providers, and inject pulls the presenter into a fragment. Gson, OkHttpClient and the
 * results subject come from the parent on every request, while the other providers are cached once
 * per component.
 */
package ru.obvirio.app.subscribeinstagram.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.subscribeinstagram.data.InstagramInfoRepositoryImpl_Factory;
import ru.obvirio.app.subscribeinstagram.domain.instagraminfo.GetInstagramInfoUseCase_Factory;
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramFragment;
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramMapper_Factory;
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramPresenter;
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramPresenter_Factory;

@DaggerGenerated
public final class DaggerSubscribeInstagramComponent {

    public static final class Builder {
        public SubscribeInstagramModule subscribeInstagramModule;
        public ApplicationComponent applicationComponent;

        /**
         * Each Preconditions.checkBuilderRequirement call gets the expected class and the matching field, for both the
         * module and the application component.
         */
        public final SubscribeInstagramComponent build() {
            // An unset module or parent component makes build throw IllegalStateException before
            // any provider is created.
            Preconditions.checkBuilderRequirement(this.subscribeInstagramModule, SubscribeInstagramModule.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            SubscribeInstagramModule module = this.subscribeInstagramModule;
            ApplicationComponent appComponent = this.applicationComponent;
            SubscribeInstagramComponentImpl impl = new SubscribeInstagramComponentImpl();
            // This provider is not wrapped in DoubleCheck, so every get calls the parent's
            // resultsSubject again.
            impl.resultsSubjectProvider = new SubscribeInstagramComponentImpl.ResultsSubjectProvider(appComponent);
            // DoubleCheck.provider caches the first object it obtains, so this component hands out
            // one mapper however often it is asked.
            impl.mapperProvider = DoubleCheck.provider(SubscribeInstagramMapper_Factory.create());
            impl.contextProvider = DoubleCheck.provider(new SubscribeInstagramModule_ProvideContextFactory(module));
            SubscribeInstagramComponentImpl.GsonProvider gsonProvider =
                    new SubscribeInstagramComponentImpl.GsonProvider(appComponent);
            // The Gson and OkHttpClient bridges are held only in locals and passed straight into
            // the API factory.
            SubscribeInstagramComponentImpl.OkHttpClientProvider okHttpClientProvider =
                    new SubscribeInstagramComponentImpl.OkHttpClientProvider(appComponent);
            Provider apiProvider = impl.apiProvider = DoubleCheck.provider(
                    new SubscribeInstagramModule_ProvideApiFactory(module, gsonProvider, okHttpClientProvider));
            // Locals are read back from impl fields, so each field must be assigned before the
            // line that reads it; moving the context provider assignment below this point would
            // pass null into the repository factory.
            Provider contextProvider = impl.contextProvider;
            Provider instagramInfoRepositoryProvider = impl.instagramInfoRepositoryProvider =
                    DoubleCheck.provider(new InstagramInfoRepositoryImpl_Factory(contextProvider, apiProvider));
            // The module's provides method receives the cached Instagram info repository provider
            // and supplies the subscribe repository that the use case depends on.
            Provider subscribeInstagramRepositoryProvider = impl.subscribeInstagramRepositoryProvider = DoubleCheck.provider(
                    new SubscribeInstagramModule_ProvideSubscribeInstagramRepositoryFactory(module,
                            instagramInfoRepositoryProvider));
            Provider getInstagramInfoUseCaseProvider = impl.getInstagramInfoUseCaseProvider =
                    DoubleCheck.provider(new GetInstagramInfoUseCase_Factory(subscribeInstagramRepositoryProvider));
            Provider resultsSubjectProvider = impl.resultsSubjectProvider;
            Provider mapperProvider = impl.mapperProvider;
            // Because the presenter provider is cached, every fragment injected through one
            // component gets the same presenter, along with the use case and mapper it was built
            // with.
            impl.presenterProvider = DoubleCheck.provider(
                    new SubscribeInstagramPresenter_Factory(resultsSubjectProvider, mapperProvider,
                            getInstagramInfoUseCaseProvider));
            return impl;
        }
    }

    /**
     * Its fields start as null and are filled by Builder.build, which is the only place in this
     * file that creates it.
     */
    public static final class SubscribeInstagramComponentImpl implements SubscribeInstagramComponent {
        public Provider resultsSubjectProvider;
        public Provider mapperProvider;
        public Provider contextProvider;
        public Provider gsonProvider;
        public Provider okHttpClientProvider;
        public Provider apiProvider;
        public Provider instagramInfoRepositoryProvider;
        public Provider subscribeInstagramRepositoryProvider;
        public Provider getInstagramInfoUseCaseProvider;
        public Provider presenterProvider;

        /**
         * Assigns the fragment's presenter field directly from the cached presenter provider, so
         * repeated calls put in the same presenter.
         */
        @Override
        public final void inject(SubscribeInstagramFragment fragment) {
            fragment.presenter = (SubscribeInstagramPresenter) presenterProvider.get();
        }

        /**
         * Bridges a value from the parent component. Preconditions.checkNotNullFromComponent is applied before the value
         * is returned, and each get asks the parent again.
         */
        public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
            public final ApplicationComponent applicationComponent;

            public ResultsSubjectProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public final PublishSubject<Result> get() {
                PublishSubject subject = applicationComponent.resultsSubject();
                Preconditions.checkNotNullFromComponent(subject);
                return subject;
            }
        }

        /**
         * Bridges the parent's Gson: checkNotNullFromComponent throws NullPointerException if the
         * parent returns null, and nothing is cached here.
         */
        public static final class GsonProvider implements Provider<Gson> {
            public final ApplicationComponent applicationComponent;

            public GsonProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public final Gson get() {
                Gson gson = applicationComponent.gson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

        /**
         * Follows the same pattern as the Gson bridge for the parent's OkHttpClient, which reaches
         * the API factory together with Gson.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final ApplicationComponent applicationComponent;

            public OkHttpClientProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public final OkHttpClient get() {
                OkHttpClient client = applicationComponent.okHttpClient();
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }
    }
}
