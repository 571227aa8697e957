/*
 * Assembles the catalog screen's object graph and injects it into a CatalogFragment. A Builder
 * collects a CatalogModule and an ApplicationComponent, both required, and build() hands them to
 * CatalogComponentImpl. Its constructor wires providers in dependency order: context and API, then
 * the repository, the four use cases and the mapper, and finally the presenter. The context, API,
 * repository, use-case, mapper and presenter providers are wrapped in DoubleCheck, so each yields
 * one shared instance per component, while Gson, OkHttpClient, AnalyticsSender and the results
 * subject come from the ApplicationComponent through small adapter providers.
 */
package ru.obvirio.app.catalog.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.analytics.AnalyticsSender;
import ru.obvirio.app.catalog.data.CatalogRepositoryImpl_Factory;
import ru.obvirio.app.catalog.domain.getbrand.GetBrandUseCase_Factory;
import ru.obvirio.app.catalog.domain.page.GetPageUseCase_Factory;
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandUseCase_Factory;
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandUseCase_Factory;
import ru.obvirio.app.catalog.presentation.CatalogFragment;
import ru.obvirio.app.catalog.presentation.CatalogMapper_Factory;
import ru.obvirio.app.catalog.presentation.CatalogPresenter;
import ru.obvirio.app.catalog.presentation.CatalogPresenter_Factory;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCatalogComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CatalogModule catalogModule;

    public ApplicationComponent applicationComponent;

    public Builder catalogModule(CatalogModule catalogModule) {
      // Rejects a null module at the setter, so the failure appears where the bad value is passed.
      this.catalogModule = Preconditions.checkNotNull(catalogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CatalogComponent build() {
      // Throws if either setter was never called, because both dependencies are mandatory.
      Preconditions.checkBuilderRequirement(catalogModule, CatalogModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new CatalogComponentImpl(catalogModule, applicationComponent);
    }
  }

  public static final class CatalogComponentImpl implements CatalogComponent {
    public final ApplicationComponent applicationComponent;

    public final Provider resultsSubjectProvider;

    public final Provider contextProvider;

    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public final Provider apiProvider;

    public Provider analyticsSenderProvider;

    public final Provider catalogRepositoryImplProvider;

    public final Provider catalogRepositoryProvider;

    public final Provider getPageUseCaseProvider;

    public final Provider subscribeBrandUseCaseProvider;

    public final Provider unsubscribeBrandUseCaseProvider;

    public final Provider getBrandUseCaseProvider;

    public final Provider catalogMapperProvider;

    public final Provider catalogPresenterProvider;

    public CatalogComponentImpl(CatalogModule catalogModuleParam,
        ApplicationComponent applicationComponentParam) {
      // Kept for inject(), which reads the analytics sender straight from the application
      // component.
      this.applicationComponent = applicationComponentParam;
      this.resultsSubjectProvider = new ResultsSubjectProvider(applicationComponentParam);
      // DoubleCheck caches the first result, so later get() calls return the same Context.
      this.contextProvider = DoubleCheck.provider(new CatalogModule_ProvideContextFactory(catalogModuleParam));
      GsonProvider gsonProvider = new GsonProvider(applicationComponentParam);
      OkHttpClientProvider okHttpClientProvider = new OkHttpClientProvider(applicationComponentParam);
      // The API is built once from the module with the application-wide Gson and OkHttpClient,
      // which are looked up only when the API provider is first asked.
      this.apiProvider = DoubleCheck.provider(new CatalogModule_ProvideApiFactory(catalogModuleParam, gsonProvider, okHttpClientProvider));
      AnalyticsSenderProvider analyticsSenderProvider = new AnalyticsSenderProvider(applicationComponentParam);
      // Each provider must exist before it is passed on, which fixes the order of these
      // assignments; the repository gets the cached API and Context but an uncached analytics
      // sender provider.
      this.catalogRepositoryImplProvider = DoubleCheck.provider(new CatalogRepositoryImpl_Factory(apiProvider, contextProvider, analyticsSenderProvider));
      // Binds the CatalogRepository type through the module, and the four use cases below all
      // share this single cached repository.
      this.catalogRepositoryProvider = DoubleCheck.provider(new CatalogModule_ProvideCatalogRepositoryFactory(catalogModuleParam, catalogRepositoryImplProvider));
      this.getPageUseCaseProvider = DoubleCheck.provider(new GetPageUseCase_Factory(catalogRepositoryProvider));
      this.subscribeBrandUseCaseProvider = DoubleCheck.provider(new SubscribeBrandUseCase_Factory(catalogRepositoryProvider));
      this.unsubscribeBrandUseCaseProvider = DoubleCheck.provider(new UnsubscribeBrandUseCase_Factory(catalogRepositoryProvider));
      this.getBrandUseCaseProvider = DoubleCheck.provider(new GetBrandUseCase_Factory(catalogRepositoryProvider));
      // The mapper needs no inputs, so its factory comes from the static create().
      this.catalogMapperProvider = DoubleCheck.provider(CatalogMapper_Factory.create());
      // The presenter is cached too, so every inject() on this component hands fragments the same
      // presenter instance.
      this.catalogPresenterProvider = DoubleCheck.provider(new CatalogPresenter_Factory(catalogMapperProvider, resultsSubjectProvider, getPageUseCaseProvider, subscribeBrandUseCaseProvider, unsubscribeBrandUseCaseProvider, getBrandUseCaseProvider));
    }

    @Override
    public void inject(CatalogFragment fragment) {
      // The cast is needed because the provider fields are raw types.
      fragment.presenter = (CatalogPresenter) catalogPresenterProvider.get();
      AnalyticsSender analyticsSender = applicationComponent.analyticsSender();
      Preconditions.checkNotNullFromComponent(analyticsSender);
      fragment.analyticsSender = analyticsSender;
    }

    /**
     * Adapter providers like this one cache nothing; each get() asks the ApplicationComponent
     * again and throws if it returns null.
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

    public static final class AnalyticsSenderProvider implements Provider<AnalyticsSender> {
      public final ApplicationComponent applicationComponent;

      public AnalyticsSenderProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AnalyticsSender get() {
        AnalyticsSender sender = applicationComponent.analyticsSender();
        Preconditions.checkNotNullFromComponent(sender);
        return sender;
      }
    }
  }
}
