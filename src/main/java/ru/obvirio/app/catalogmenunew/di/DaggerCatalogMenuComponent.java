/*
 * Wires the catalog menu object graph from a CatalogMenuModule and an ApplicationComponent and
 * injects it into NewCatalogMenuFragment. Builder collects both inputs, and build() creates a
 * CatalogMenuComponentImpl whose constructor runs initialize() to chain providers. The module
 * context and API feed the repository, the repository feeds seven use cases, and those use cases,
 * the mapper and the parent's results subject feed the presenter. Most providers are
 * DoubleCheck-wrapped, so each of those objects is created at most once per component instance.
 * Gson, OkHttpClient, the results subject and the analytics sender are read from the parent
 * component instead.
 */
package ru.obvirio.app.catalogmenunew.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.analytics.AnalyticsSender;
import ru.obvirio.app.catalogmenunew.data.CatalogMenuApi;
import ru.obvirio.app.catalogmenunew.data.CatalogRepositoryImpl;
import ru.obvirio.app.catalogmenunew.data.CatalogRepositoryImpl_Factory;
import ru.obvirio.app.catalogmenunew.domain.CatalogRepository;
import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexUseCase;
import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexUseCase_Factory;
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsUseCase;
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsUseCase_Factory;
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryUseCase;
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryUseCase_Factory;
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsUseCase;
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsUseCase_Factory;
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsUseCase;
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsUseCase_Factory;
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandUseCase;
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandUseCase_Factory;
import ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandUseCase;
import ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandUseCase_Factory;
import ru.obvirio.app.catalogmenunew.presentation.CatalogMapper;
import ru.obvirio.app.catalogmenunew.presentation.CatalogMapper_Factory;
import ru.obvirio.app.catalogmenunew.presentation.CatalogMenuPresenter;
import ru.obvirio.app.catalogmenunew.presentation.CatalogMenuPresenter_Factory;
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogMenuFragment;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
public final class DaggerCatalogMenuComponent {
    /**
     * Returns a new Builder on each call; builders share no state, so two components built from
     * them hold separate cached instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two required inputs; each setter overwrites any earlier value and returns this
     * for chaining.
     */
    public static final class Builder {
        public CatalogMenuModule catalogMenuModule;
        public ApplicationComponent applicationComponent;

        public Builder catalogMenuModule(CatalogMenuModule catalogMenuModule) {
            // checkNotNull throws a NullPointerException immediately, so a null module is rejected
            // at the setter rather than at build().
            this.catalogMenuModule = Preconditions.checkNotNull(catalogMenuModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Both fields pass through Preconditions.checkBuilderRequirement before the component is constructed, so these
         * checks run before any provider is created.
         */
        public CatalogMenuComponent build() {
            Preconditions.checkBuilderRequirement(catalogMenuModule, CatalogMenuModule.class);
            // A missing input raises IllegalStateException naming the class passed as the second
            // argument.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new CatalogMenuComponentImpl(catalogMenuModule, applicationComponent);
        }
    }

    /**
     * Holds one provider chain per built component; nothing here is static, so objects cached by
     * DoubleCheck are shared only among injections through the same instance.
     */
    public static final class CatalogMenuComponentImpl implements CatalogMenuComponent {
        public Provider<Gson> gsonProvider;

        public Provider<OkHttpClient> okHttpClientProvider;

        public Provider<PublishSubject<Result>> resultsSubjectProvider;

        /**
         * Kept only so inject() can ask the parent for the analytics sender; the other
         * parent-backed values are reached through the adapter classes built in initialize().
         */
        public final ApplicationComponent applicationComponent;

        public Provider<CatalogMapper> catalogMapperProvider;

        public Provider<Context> provideContextProvider;

        public Provider<CatalogMenuApi> providesApiProvider;

        public Provider<CatalogRepositoryImpl> catalogRepositoryImplProvider;

        public Provider<CatalogRepository> providesRepositoryProvider;

        public Provider<LoadCategoryUseCase> loadCategoryUseCaseProvider;

        public Provider<LoadBrandsUseCase> loadBrandsUseCaseProvider;

        public Provider<LoadTopBrandsUseCase> loadTopBrandsUseCaseProvider;

        public Provider<SubscribeBrandUseCase> subscribeBrandUseCaseProvider;

        public Provider<UnsubscribeBrandUseCase> unsubscribeBrandUseCaseProvider;

        public Provider<GetSexUseCase> getSexUseCaseProvider;

        public Provider<GetLikedBrandsUseCase> getLikedBrandsUseCaseProvider;

        public Provider<CatalogMenuPresenter> catalogMenuPresenterProvider;

        /**
         * Stores the parent before initialize() runs; initialize itself works from the parameters,
         * not the fields.
         */
        public CatalogMenuComponentImpl(CatalogMenuModule catalogMenuModuleParam,
                                        ApplicationComponent applicationComponentParam) {
            this.applicationComponent = applicationComponentParam;
            initialize(catalogMenuModuleParam, applicationComponentParam);
        }

        /**
         * Order matters: each factory receives the current value of the provider fields it depends
         * on, so a provider must be assigned before any factory that takes it, or that factory
         * would capture null.
         */
        private void initialize(final CatalogMenuModule catalogMenuModuleParam,
                                final ApplicationComponent applicationComponentParam) {
            this.catalogMapperProvider = DoubleCheck.provider(CatalogMapper_Factory.create());
            this.provideContextProvider = DoubleCheck.provider(new CatalogMenuModule_ProvideContextFactory(catalogMenuModuleParam));
            // These adapters and the results-subject adapter are not wrapped in DoubleCheck.provider, so
            // every get() on them calls applicationComponent again.
            GsonProvider gsonProvider = new GsonProvider(applicationComponentParam);
            OkHttpClientProvider okHttpClientProvider = new OkHttpClientProvider(applicationComponentParam);
            // Must follow the context provider and both adapters, and must precede the repository
            // factory that takes this provider.
            this.providesApiProvider = DoubleCheck.provider(new CatalogMenuModule_ProvidesApiFactory(catalogMenuModuleParam, gsonProvider, okHttpClientProvider));
            // The repository factory gets the API provider first and the context provider second,
            // matching CatalogRepositoryImpl_Factory's constructor.
            this.catalogRepositoryImplProvider = DoubleCheck.provider(new CatalogRepositoryImpl_Factory(providesApiProvider, provideContextProvider));
            // Exposes the concrete repository as the CatalogRepository type through the module;
            // all seven use-case factories below share this one cached provider, so they all
            // receive the same repository instance.
            this.providesRepositoryProvider = DoubleCheck.provider(new CatalogMenuModule_ProvidesRepositoryFactory(catalogMenuModuleParam, catalogRepositoryImplProvider));
            this.loadCategoryUseCaseProvider = DoubleCheck.provider(new LoadCategoryUseCase_Factory(providesRepositoryProvider));
            this.loadBrandsUseCaseProvider = DoubleCheck.provider(new LoadBrandsUseCase_Factory(providesRepositoryProvider));
            this.loadTopBrandsUseCaseProvider = DoubleCheck.provider(new LoadTopBrandsUseCase_Factory(providesRepositoryProvider));
            this.subscribeBrandUseCaseProvider = DoubleCheck.provider(new SubscribeBrandUseCase_Factory(providesRepositoryProvider));
            this.unsubscribeBrandUseCaseProvider = DoubleCheck.provider(new UnsubscribeBrandUseCase_Factory(providesRepositoryProvider));
            this.getSexUseCaseProvider = DoubleCheck.provider(new GetSexUseCase_Factory(providesRepositoryProvider));
            this.getLikedBrandsUseCaseProvider = DoubleCheck.provider(new GetLikedBrandsUseCase_Factory(providesRepositoryProvider));
            // Created only just before the presenter, its sole consumer here.
            ResultsSubjectProvider resultsSubjectProvider = new ResultsSubjectProvider(applicationComponentParam);
            // The presenter factory takes nine providers in this exact order, which must match
            // CatalogMenuPresenter_Factory's constructor; because this provider is cached, every
            // inject on this component receives the same presenter.
            this.catalogMenuPresenterProvider = DoubleCheck.provider(new CatalogMenuPresenter_Factory(getLikedBrandsUseCaseProvider, catalogMapperProvider, loadCategoryUseCaseProvider, loadBrandsUseCaseProvider, loadTopBrandsUseCaseProvider, subscribeBrandUseCaseProvider, unsubscribeBrandUseCaseProvider, getSexUseCaseProvider, resultsSubjectProvider));
        }

        /**
         * The presenter is assigned before the sender. The sender is fetched from the parent on
         * each call and stored only after Preconditions.checkNotNullFromComponent(sender) returns.
         */
        @Override
        public void inject(NewCatalogMenuFragment fragment) {
            // The fragment's fields are written directly, so presenter and analyticsSender must be
            // accessible from this package.
            fragment.presenter = catalogMenuPresenterProvider.get();
            AnalyticsSender sender = applicationComponent.analyticsSender();
            // If the parent returns null, the NullPointerException leaves the presenter already
            // assigned while the sender field stays unchanged.
            Preconditions.checkNotNullFromComponent(sender);
            fragment.analyticsSender = sender;
        }

        /**
         * Adapts the parent's gson() to a Provider so the API factory can take it; each get()
         * null-checks the result.
         */
        public static final class GsonProvider implements Provider<Gson> {
            public final ApplicationComponent applicationComponent;

            public GsonProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public Gson get() {
                Gson gson = applicationComponent.gson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

        /**
         * Same adapter pattern for the parent's okHttpClient(); a null client throws
         * NullPointerException at get() time, not when the component is built.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final ApplicationComponent applicationComponent;

            public OkHttpClientProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public OkHttpClient get() {
                OkHttpClient client = applicationComponent.okHttpClient();
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }

        /**
         * Adapter for the parent's resultsSubject(), passed only to the presenter factory.
         */
        public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
            public final ApplicationComponent applicationComponent;

            public ResultsSubjectProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public PublishSubject<Result> get() {
                PublishSubject<Result> subject = applicationComponent.resultsSubject();
                Preconditions.checkNotNullFromComponent(subject);
                return subject;
            }
        }
    }
}
