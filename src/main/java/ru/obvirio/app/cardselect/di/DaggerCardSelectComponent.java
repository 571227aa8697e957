/*
 * Assembles the card-selection object graph and injects its presenter into a CardSelectFragment.
 * The Builder collects a CardSelectModule and an ApplicationComponent, and build() then wires a
 * chain of providers. Gson and OkHttpClient from the application component feed the API, and the
 * API feeds the repository implementation. The module exposes that implementation as the
 * repository, three use cases share it, and the presenter combines them with the mapper and a
 * results subject. Most links are wrapped in DoubleCheck, and the wiring must follow dependency
 * order because each factory constructor receives providers created on earlier lines.
 */
package ru.obvirio.app.cardselect.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.cardselect.data.CardSelectRepositoryImpl_Factory;
import ru.obvirio.app.cardselect.domain.getcards.GetCardsUseCase_Factory;
import ru.obvirio.app.cardselect.domain.initorder.OrderInitUseCase_Factory;
import ru.obvirio.app.cardselect.domain.resumeorder.ResumeOrderUseCase_Factory;
import ru.obvirio.app.cardselect.presentation.CardSelectFragment;
import ru.obvirio.app.cardselect.presentation.CardSelectMapper_Factory;
import ru.obvirio.app.cardselect.presentation.CardSelectPresenter;
import ru.obvirio.app.cardselect.presentation.CardSelectPresenter_Factory;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
public final class DaggerCardSelectComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CardSelectModule module;

    public ApplicationComponent applicationComponent;

    /**
     * Checks for null here, so a missing module raises NullPointerException at this call rather
     * than later during injection.
     */
    public Builder module(CardSelectModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a fresh CardSelectModule, but the application
     * component is required: checkBuilderRequirement throws IllegalStateException if
     * applicationComponent() was never called.
     */
    @SuppressWarnings("unchecked")
    public CardSelectComponent build() {
      if (module == null) {
        this.module = new CardSelectModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      CardSelectComponentImpl impl = new CardSelectComponentImpl();
      impl.resultsSubjectProvider = new CardSelectComponentImpl.ResultsSubjectProvider(applicationComponent);
      // DoubleCheck memoizes its provider: the first get() creates the value and every later get()
      // on this component returns that same object, so the repository, use cases and presenter are
      // each shared within one component.
      impl.mapperProvider = DoubleCheck.provider(CardSelectMapper_Factory.create());
      CardSelectComponentImpl.GsonProvider gsonProvider = new CardSelectComponentImpl.GsonProvider(applicationComponent);
      CardSelectComponentImpl.OkHttpClientProvider okHttpClientProvider = new CardSelectComponentImpl.OkHttpClientProvider(applicationComponent);
      // The Gson and OkHttpClient adapters are not memoized and query the application component on
      // each get(), but the API built from them is created only once because its factory is
      // wrapped in DoubleCheck.
      impl.apiProvider = DoubleCheck.provider(new CardSelectModule_ApiFactory(module, gsonProvider, okHttpClientProvider));
      impl.cardSelectRepositoryImplProvider = DoubleCheck.provider(new CardSelectRepositoryImpl_Factory(impl.apiProvider));
      // Use cases receive the repository as provided by the module, not the implementation
      // provider directly, so the module decides which object stands behind the repository type.
      impl.repositoryProvider = DoubleCheck.provider(new CardSelectModule_ProvidesRepositoryFactory(module, impl.cardSelectRepositoryImplProvider));
      impl.getCardsUseCaseProvider = DoubleCheck.provider(new GetCardsUseCase_Factory(impl.repositoryProvider));
      impl.orderInitUseCaseProvider = DoubleCheck.provider(new OrderInitUseCase_Factory(impl.repositoryProvider));
      impl.resumeOrderUseCaseProvider = DoubleCheck.provider(new ResumeOrderUseCase_Factory(impl.repositoryProvider));
      impl.presenterProvider = DoubleCheck.provider(new CardSelectPresenter_Factory(impl.resultsSubjectProvider, impl.mapperProvider, impl.getCardsUseCaseProvider, impl.orderInitUseCaseProvider, impl.resumeOrderUseCaseProvider));
      return impl;
    }
  }

  public static final class CardSelectComponentImpl implements CardSelectComponent {
    public Provider resultsSubjectProvider;

    public Provider mapperProvider;

    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public Provider apiProvider;

    public Provider cardSelectRepositoryImplProvider;

    public Provider repositoryProvider;

    public Provider getCardsUseCaseProvider;

    public Provider orderInitUseCaseProvider;

    public Provider resumeOrderUseCaseProvider;

    public Provider<CardSelectPresenter> presenterProvider;

    @Override
    public void inject(CardSelectFragment fragment) {
      // Because presenterProvider is memoized, fragments injected through the same component
      // instance share one presenter, while a newly built component yields a new presenter.
      fragment.presenter = presenterProvider.get();
    }

    /**
     * Adapts the application component's results subject to the Provider interface; the
     * OkHttpClient and Gson adapters below follow the same pattern with a null check on each
     * lookup.
     */
    public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
      public final ApplicationComponent applicationComponent;

      public ResultsSubjectProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Result> get() {
        PublishSubject<Result> subject = applicationComponent.resultsSubject();
        // Throws NullPointerException if the application component returns null for this binding.
        Preconditions.checkNotNullFromComponent(subject);
        return subject;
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
  }
}
