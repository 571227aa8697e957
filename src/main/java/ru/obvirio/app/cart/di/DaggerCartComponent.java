/*
 * Builds the cart feature's object graph. The Builder collects a CartModule and the
 * ApplicationComponent, and build() creates CartComponentImpl, whose constructor wires providers
 * from Gson and the HTTP client through the API and the repository up to the use cases and
 * CartPresenter. Most providers are wrapped in DoubleCheck, so each yields one shared instance per
 * component. Values taken from the ApplicationComponent go through small adapter classes that
 * reject null. inject(NewCartFragment) hands the finished presenter, account manager and analytics
 * sender to a fragment.
 */
package ru.obvirio.app.cart.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.analytics.AnalyticsSender;
import ru.obvirio.app.cart.data.CartRepositoryImpl_Factory;
import ru.obvirio.app.cart.domain.getcart.GetCartUseCase_Factory;
import ru.obvirio.app.cart.domain.like.LikeUseCase_Factory;
import ru.obvirio.app.cart.domain.removeitem.RemoveItemUseCase_Factory;
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedUseCase_Factory;
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderUseCase_Factory;
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedUseCase_Factory;
import ru.obvirio.app.cart.domain.updateitem.UpdateItemUseCase_Factory;
import ru.obvirio.app.cart.presentation.CartMapper_Factory;
import ru.obvirio.app.cart.presentation.CartPresenter;
import ru.obvirio.app.cart.presentation.CartPresenter_Factory;
import ru.obvirio.app.cart.presentation.NewCartFragment;
import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
public final class DaggerCartComponent {

    /**
     * Returns a new, empty Builder on each call, so components built from separate builders share
     * no cached instances except what their ApplicationComponent itself shares.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both fields are public and must be set before build(); each is passed to Preconditions.checkBuilderRequirement
     * with its class before the component is created.
     */
    public static final class Builder {
        public CartModule cartModule;
        public ApplicationComponent applicationComponent;

        /**
         * Rejects null at once with NullPointerException, so a missing module shows up at the call
         * site rather than in build().
         */
        public Builder cartModule(CartModule cartModule) {
            this.cartModule = Preconditions.checkNotNull(cartModule);
            return this;
        }

        public Builder appComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * A setter that was never called leaves its field null, and checkBuilderRequirement then
         * throws IllegalStateException naming the missing class before any provider is built.
         */
        public final CartComponent build() {
            Preconditions.checkBuilderRequirement(cartModule, CartModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new CartComponentImpl(cartModule, applicationComponent);
        }
    }

    public static final class CartComponentImpl implements CartComponent {
        public Provider gsonProvider;
        public Provider okHttpClientProvider;
        public final ApplicationComponent appComponent;
        public final Provider cartMapperProvider;
        public final Provider apiProvider;
        public final Provider cartRepositoryProvider;
        public final Provider repositoryProvider;
        public final Provider getCartUseCaseProvider;
        public final Provider getUnfinishedUseCaseProvider;
        public final Provider removeItemUseCaseProvider;
        public final Provider updateItemUseCaseProvider;
        public final Provider removeUnfinishedUseCaseProvider;
        public final Provider likeUseCaseProvider;
        public final Provider resumeOrderUseCaseProvider;
        public final Provider presenterProvider;
        public final Provider contextProvider;
        /**
         * Not wrapped in DoubleCheck, so every get() asks the ApplicationComponent again; whether
         * that returns one shared subject is up to the ApplicationComponent.
         */
        public final Provider resultsSubjectProvider;

        /**
         * Providers are created in dependency order because each factory receives the providers it
         * needs when it is constructed; moving a line above its inputs would pass a still-null
         * field into that factory.
         */
        public CartComponentImpl(CartModule module, ApplicationComponent appComponent) {
            this.appComponent = appComponent;
            resultsSubjectProvider = new ResultsSubjectProvider(this.appComponent);
            // DoubleCheck caches the first value a factory returns, so every consumer within this
            // component gets the same CartMapper.
            cartMapperProvider = DoubleCheck.provider(CartMapper_Factory.create());
            contextProvider = DoubleCheck.provider(new CartModule_ProvideContextFactory(module));
            // Kept as locals and handed only to the API factory; being unwrapped, they query the
            // ApplicationComponent whenever the API factory calls them.
            GsonProvider gsonProvider = new GsonProvider(this.appComponent);
            OkHttpClientProvider okHttpClientProvider = new OkHttpClientProvider(this.appComponent);
            apiProvider = DoubleCheck.provider(new CartModule_ProvidesApiFactory(module, gsonProvider, okHttpClientProvider));
            // One CartRepositoryImpl per component, built from the cached API and the cached
            // Context.
            cartRepositoryProvider = DoubleCheck.provider(new CartRepositoryImpl_Factory(apiProvider, contextProvider));
            // The module turns the cached implementation into the repository type that most of the
            // use cases below take.
            repositoryProvider = DoubleCheck.provider(new CartModule_ProvidesRepositoryFactory(module, cartRepositoryProvider));
            getCartUseCaseProvider = DoubleCheck.provider(new GetCartUseCase_Factory(repositoryProvider));
            getUnfinishedUseCaseProvider = DoubleCheck
                    .provider(new GetUnfinishedUseCase_Factory(repositoryProvider));
            removeItemUseCaseProvider = DoubleCheck.provider(new RemoveItemUseCase_Factory(repositoryProvider));
            // UpdateItemUseCase alone takes the implementation provider directly rather than the
            // module-provided repository.
            updateItemUseCaseProvider = DoubleCheck
                    .provider(new UpdateItemUseCase_Factory(cartRepositoryProvider));
            removeUnfinishedUseCaseProvider = DoubleCheck
                    .provider(new RemoveUnfinishedUseCase_Factory(repositoryProvider));
            likeUseCaseProvider = DoubleCheck.provider(new LikeUseCase_Factory(repositoryProvider));
            resumeOrderUseCaseProvider = DoubleCheck
                    .provider(new ResumeOrderUseCase_Factory(repositoryProvider));
            // Being cached, the presenter is created on the first inject and reused by every later
            // inject on the same component, together with all the use cases it holds.
            presenterProvider = DoubleCheck
                    .provider(new CartPresenter_Factory(resumeOrderUseCaseProvider,
                            resultsSubjectProvider,
                            cartMapperProvider,
                            getCartUseCaseProvider,
                            getUnfinishedUseCaseProvider,
                            removeItemUseCaseProvider,
                            updateItemUseCaseProvider,
                            removeUnfinishedUseCaseProvider,
                            likeUseCaseProvider));
        }

        @Override
        public final void inject(NewCartFragment fragment) {
            // The presenter comes from the cache, while the account manager and analytics sender
            // are fetched from the ApplicationComponent on each call.
            fragment.presenter = (CartPresenter) presenterProvider.get();
            ApplicationComponent appComponent = this.appComponent;
            AccountManager accountManager = appComponent.accountManager();
            // A null from the ApplicationComponent throws NullPointerException before the fragment
            // field is set; the presenter has already been assigned by then.
            Preconditions.checkNotNullFromComponent(accountManager);
            fragment.accountManager = accountManager;
            AnalyticsSender analyticsSender = appComponent.analyticsSender();
            Preconditions.checkNotNullFromComponent(analyticsSender);
            fragment.analyticsSender = analyticsSender;
        }

        /**
         * Adapts the ApplicationComponent's results subject to the Provider interface, with a null
         * check on each get().
         */
        public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
            public final ApplicationComponent appComponent;

            public ResultsSubjectProvider(ApplicationComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public final PublishSubject<Result> get() {
                PublishSubject subject = appComponent.resultsSubject();
                Preconditions.checkNotNullFromComponent(subject);
                return subject;
            }
        }

        public static final class GsonProvider implements Provider<Gson> {
            public final ApplicationComponent appComponent;

            public GsonProvider(ApplicationComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public final Gson get() {
                Gson gson = appComponent.gson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

        /**
         * Provider adapter for the ApplicationComponent's OkHttpClient; each get() delegates and
         * rejects null, and nothing is cached here.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final ApplicationComponent appComponent;

            public OkHttpClientProvider(ApplicationComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public final OkHttpClient get() {
                OkHttpClient client = appComponent.okHttpClient();
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }
    }
}
