/*
 * Assembles the size grid dependency graph from an optional SizeGridModule and a required
 * ApplicationComponent, set through builder(). build() fills the component's fields in dependency
 * order: results subject, mapper, API, repository impl, repository, use case, presenter. Every one
 * except the results subject is wrapped in DoubleCheck.provider, so each is created once per
 * component. Gson, OkHttpClient and the subject are read from ApplicationComponent through
 * adapters that fail on null. inject() hands the fragment the cached presenter.
 */
package ru.obvirio.app.sizegrid.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.sizegrid.data.SizeGridRepositoryImpl_Factory;
import ru.obvirio.app.sizegrid.domain.GetSizeGridUseCase_Factory;
import ru.obvirio.app.sizegrid.presentation.SizeGridFragment;
import ru.obvirio.app.sizegrid.presentation.SizeGridMapper_Factory;
import ru.obvirio.app.sizegrid.presentation.SizeGridPresenter;
import ru.obvirio.app.sizegrid.presentation.SizeGridPresenter_Factory;

@DaggerGenerated
public final class DaggerSizeGridComponent {
  /**
   * Set applicationComponent before build(). The module may be left unset.
   */
  public static Builder builder() {
    return new Builder();
  }


  public static final class Builder {
    public SizeGridModule sizeGridModule;

    public ApplicationComponent applicationComponent;

    public Builder sizeGridModule(SizeGridModule sizeGridModule) {
      // Null is rejected here at once rather than replaced by a default. Skip this call to get the
      // default module.
      this.sizeGridModule = Preconditions.checkNotNull(sizeGridModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected here. Leaving the value unset instead makes build() fail at
      // checkBuilderRequirement.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public final SizeGridComponent build() {
      // With no module supplied, a fresh default SizeGridModule is used.
      if (sizeGridModule == null) {
        this.sizeGridModule = new SizeGridModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The component starts empty. Each field must be assigned before any factory that takes it
      // is built, because factories capture the provider reference passed to their constructor.
      SizeGridComponentImpl component = new SizeGridComponentImpl();
      // Assigned before the presenter factory, which takes it. It is not passed through
      // DoubleCheck.provider, so each get() asks applicationComponent again.
      component.resultsSubjectProvider = new SizeGridComponentImpl.ResultsSubjectProvider(applicationComponent);
      // Cached, so the presenter uses one mapper for the life of this component.
      component.mapperProvider = DoubleCheck.provider(SizeGridMapper_Factory.create());
      SizeGridComponentImpl.GsonProvider gsonProvider =
          new SizeGridComponentImpl.GsonProvider(applicationComponent);
      SizeGridComponentImpl.OkHttpClientProvider okHttpClientProvider =
          new SizeGridComponentImpl.OkHttpClientProvider(applicationComponent);
      // The API factory takes the module and the uncached Gson and OkHttpClient adapters. Its
      // cached result feeds the repository impl factory.
      component.apiProvider = DoubleCheck.provider(new SizeGridModule_ProvideApiFactory(sizeGridModule, gsonProvider, okHttpClientProvider));
      // The impl is cached on its own here. The module's repository factory then receives that
      // cached provider, and its own result is cached too.
      component.repositoryImplProvider = DoubleCheck.provider(new SizeGridRepositoryImpl_Factory(component.apiProvider));
      component.sizeGridRepositoryProvider = DoubleCheck.provider(new SizeGridModule_ProvideSizeGridRepositoryFactory(sizeGridModule, component.repositoryImplProvider));
      // The use case is cached over the cached repository, so it is built once per component.
      component.getSizeGridUseCaseProvider = DoubleCheck.provider(new GetSizeGridUseCase_Factory(component.sizeGridRepositoryProvider));
      // The arguments go subject, mapper, use case, and this order must follow
      // SizeGridPresenter_Factory's constructor.
      component.presenterProvider = DoubleCheck.provider(new SizeGridPresenter_Factory(component.resultsSubjectProvider, component.mapperProvider, component.getSizeGridUseCaseProvider));
      return component;
    }
  }

  public static final class SizeGridComponentImpl implements SizeGridComponent {
    /**
     * Raw Provider types are used throughout, so inject() must cast what get() returns.
     */
    public Provider resultsSubjectProvider;

    public Provider mapperProvider;

    // Never assigned by the builder.
    public Provider spareProvider;

    // Never assigned by the builder.
    public Provider spareProvider2;

    public Provider apiProvider;

    public Provider repositoryImplProvider;

    public Provider sizeGridRepositoryProvider;

    public Provider getSizeGridUseCaseProvider;

    public Provider presenterProvider;

    @Override
    public final void inject(SizeGridFragment target) {
      // presenterProvider is cached, so every fragment injected through one component gets the
      // same presenter.
      target.presenter = (SizeGridPresenter) presenterProvider.get();
    }

    /**
     * Stored uncached, so each get() asks ApplicationComponent again. Since the presenter is
     * cached, it is read once per component.
     */
    public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
      public final ApplicationComponent applicationComponent;

      public ResultsSubjectProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public final PublishSubject<Result> get() {
        PublishSubject<Result> subject = applicationComponent.resultsSubject();
        Preconditions.checkNotNullFromComponent(subject);
        return subject;
      }
    }

    /**
     * Adapts ApplicationComponent.gson() to a Provider and fails on null before the API factory
     * can receive it.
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
     * Adapts ApplicationComponent.okHttpClient() to a Provider and fails if it returns null.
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
