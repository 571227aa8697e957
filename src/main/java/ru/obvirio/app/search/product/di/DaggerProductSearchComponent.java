/*
 * Assembles the product search object graph into a ProductSearchComponentImpl. The Builder takes
 * an ApplicationComponent and an optional ProductSearchModule, then wires providers for the
 * mapper, API, repository, three use cases and presenter. Gson, OkHttpClient and the results
 * subject come from the application component through small adapter providers. Every other binding
 * is memoized per component. The component's inject method hands the presenter to a
 * ProductSearchFragment, so build must complete before any injection.
 */
package ru.obvirio.app.search.product.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.search.product.data.ProductSearchRepositoryImpl_Factory;
import ru.obvirio.app.search.product.domain.save.SaveSearchUseCase_Factory;
import ru.obvirio.app.search.product.domain.search.SearchUseCase_Factory;
import ru.obvirio.app.search.product.domain.sex.GetSexUseCase_Factory;
import ru.obvirio.app.search.product.presentation.ProductSearchFragment;
import ru.obvirio.app.search.product.presentation.ProductSearchPresenter;
import ru.obvirio.app.search.product.presentation.ProductSearchPresenter_Factory;

@DaggerGenerated
public final class DaggerProductSearchComponent {

    public static final class Builder {

        /**
         * Callers set this directly; if it is left null, build substitutes a default
         * ProductSearchModule.
         */
        public ProductSearchModule productSearchModule;

        /**
         * Required: build throws an IllegalStateException through checkBuilderRequirement if this
         * is still null.
         */
        public ApplicationComponent applicationComponent;

        public ProductSearchComponent build() {
            if (productSearchModule == null) {
                productSearchModule = new ProductSearchModule();
            }
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            ProductSearchModule module = productSearchModule;
            ApplicationComponent appComponent = applicationComponent;
            // The providers below are created in dependency order. Each factory receives provider
            // fields that were already assigned, so reordering these lines would pass nulls into
            // later factories.
            ProductSearchComponentImpl component = new ProductSearchComponentImpl();
            // DoubleCheck memoizes the first get result, which makes each wrapped binding a single
            // instance for the lifetime of this component.
            component.mapperProvider = DoubleCheck.provider(new ProductSearchModule_MapperFactory(module));
            // These adapter providers are not memoized, so every get asks the application
            // component again.
            ProductSearchComponentImpl.GsonProvider gsonProvider =
                new ProductSearchComponentImpl.GsonProvider(appComponent);
            ProductSearchComponentImpl.OkHttpClientProvider okHttpClientProvider =
                new ProductSearchComponentImpl.OkHttpClientProvider(appComponent);
            component.apiProvider = DoubleCheck.provider(new ProductSearchModule_ApiFactory(module, gsonProvider, okHttpClientProvider));
            component.productSearchRepositoryImplProvider = DoubleCheck.provider(new ProductSearchRepositoryImpl_Factory(component.apiProvider));
            // The three use cases below all take this one provider, and therefore share the same
            // repository instance.
            component.bindRepoProvider = DoubleCheck.provider(new ProductSearchModule_RepoFactory(module, component.productSearchRepositoryImplProvider));
            component.searchUseCaseProvider = DoubleCheck.provider(new SearchUseCase_Factory(component.bindRepoProvider));
            component.saveSearchUseCaseProvider = DoubleCheck.provider(new SaveSearchUseCase_Factory(component.bindRepoProvider));
            component.getSexUseCaseProvider = DoubleCheck.provider(new GetSexUseCase_Factory(component.bindRepoProvider));
            ProductSearchComponentImpl.ResultsSubjectProvider resultsSubjectProvider =
                new ProductSearchComponentImpl.ResultsSubjectProvider(appComponent);
            // The results subject provider is the unwrapped adapter, so the subject instance is
            // whatever the application component returns on each call.
            component.presenterProvider = DoubleCheck.provider(new ProductSearchPresenter_Factory(component.mapperProvider, component.searchUseCaseProvider, component.saveSearchUseCaseProvider, component.getSexUseCaseProvider, resultsSubjectProvider));
            return component;
        }
    }

    public static final class ProductSearchComponentImpl implements ProductSearchComponent {

        /**
         * These fields use raw Provider types, so get returns Object and inject must cast.
         */
        public Provider mapperProvider;
        public Provider gsonProvider;
        public Provider okHttpClientProvider;
        public Provider apiProvider;
        public Provider productSearchRepositoryImplProvider;
        public Provider bindRepoProvider;
        public Provider searchUseCaseProvider;
        public Provider saveSearchUseCaseProvider;
        public Provider getSexUseCaseProvider;
        public Provider resultsSubjectProvider;
        public Provider presenterProvider;

        @Override
        public void inject(ProductSearchFragment fragment) {
            // Because presenterProvider is memoized, every fragment injected through the same
            // component receives the same presenter.
            fragment.presenter = (ProductSearchPresenter) presenterProvider.get();
        }

        public static final class GsonProvider implements Provider<Gson> {

            public final ApplicationComponent applicationComponent;

            public GsonProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public Gson get() {
                // checkNotNullFromComponent throws a NullPointerException when the application
                // component returns null. A missing binding therefore fails here rather than later
                // inside a consumer.
                Gson gson = applicationComponent.gson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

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
