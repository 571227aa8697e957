/*
 * Assembles the sale detail screen's objects. build() checks that an ApplicationComponent was
 * supplied, then chains its Gson and OkHttpClient into the API, the API into the repository
 * implementation, and the module's repository binding into two use cases, one for sale details and
 * one for documents. Those use cases, the mapper and the results subject then feed the presenter.
 * Memoized links give one instance of each per component, and inject() sets the fragment's
 * presenter field.
 */
package ru.obvirio.app.mysaledetail.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.mysaledetail.data.MySaleDetailRepositoryImpl_Factory;
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsUseCase_Factory;
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailUseCase_Factory;
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailFragment;
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailPresenter;
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailPresenter_Factory;
import ru.obvirio.app.mysaledetail.presentation.SaleDetailMapper_Factory;

@DaggerGenerated
public final class DaggerMySaleDetailComponent {
  /**
   * Returns a new Builder on each call, so separate builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public MySaleDetailModule module;

    public ApplicationComponent applicationComponent;

    /**
     * Null is rejected here with a NullPointerException; returning this allows chained calls.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public final MySaleDetailComponent build() {
      // The module field is public and may be assigned directly; if it is left null, a default
      // module is used.
      if (this.module == null) {
        this.module = new MySaleDetailModule();
      }
      // Throws IllegalStateException if applicationComponent(...) was never called, before any
      // provider is wired.
      Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
      MySaleDetailModule module = this.module;
      ApplicationComponent applicationComponent = this.applicationComponent;
      MySaleDetailComponentImpl impl = new MySaleDetailComponentImpl();
      // DoubleCheck.provider caches the first mapper, so one component holds at most one mapper.
      impl.saleDetailMapperProvider = DoubleCheck.provider(SaleDetailMapper_Factory.create());
      MySaleDetailComponentImpl.GsonProvider gsonProvider = new MySaleDetailComponentImpl.GsonProvider(applicationComponent);
      MySaleDetailComponentImpl.OkHttpClientProvider okHttpClientProvider = new MySaleDetailComponentImpl.OkHttpClientProvider(applicationComponent);
      // apiProvider must be assigned before the next line reads it, because each factory captures
      // the provider reference at construction; swapping the lines would capture null. The same
      // ordering rule applies to each later link.
      impl.apiProvider = DoubleCheck.provider(new MySaleDetailModule_ApiFactory(module, (javax.inject.Provider) gsonProvider, (javax.inject.Provider) okHttpClientProvider));
      impl.mySaleDetailRepositoryImplProvider = DoubleCheck.provider(new MySaleDetailRepositoryImpl_Factory(impl.apiProvider));
      impl.mySaleDetailRepositoryProvider = DoubleCheck.provider(new MySaleDetailModule_RepositoryFactory(module, impl.mySaleDetailRepositoryImplProvider));
      // Both use cases receive the same memoized repository provider, so they share one repository
      // instance.
      impl.getSaleDetailUseCaseProvider = DoubleCheck.provider(new GetSaleDetailUseCase_Factory(impl.mySaleDetailRepositoryProvider));
      impl.getDocumentsUseCaseProvider = DoubleCheck.provider(new GetDocumentsUseCase_Factory(impl.mySaleDetailRepositoryProvider));
      // Not memoized: the subject is fetched from the application component whenever the presenter
      // factory runs, and that happens only once because the presenter itself is memoized.
      MySaleDetailComponentImpl.ResultsSubjectProvider resultsSubjectProvider = new MySaleDetailComponentImpl.ResultsSubjectProvider(applicationComponent);
      // The arguments go mapper, sale detail use case, documents use case, results subject. This
      // differs from the account info presenter, and the order must match this factory's
      // constructor.
      impl.mySaleDetailPresenterProvider = DoubleCheck.provider(new MySaleDetailPresenter_Factory(impl.saleDetailMapperProvider, impl.getSaleDetailUseCaseProvider, impl.getDocumentsUseCaseProvider, (javax.inject.Provider) resultsSubjectProvider));
      return impl;
    }
  }

  /**
   * Holds the provider chain; the fields used by inject() are filled only by Builder.build().
   */
  public static final class MySaleDetailComponentImpl implements MySaleDetailComponent {
    public Provider saleDetailMapperProvider;

    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public Provider apiProvider;

    public Provider mySaleDetailRepositoryImplProvider;

    public Provider mySaleDetailRepositoryProvider;

    public Provider getSaleDetailUseCaseProvider;

    public Provider getDocumentsUseCaseProvider;

    public Provider resultsSubjectProvider;

    public Provider mySaleDetailPresenterProvider;

    @Override
    public final void inject(MySaleDetailFragment mySaleDetailFragment) {
      // Memoized, so every fragment injected from one component gets the same presenter.
      mySaleDetailFragment.presenter = (MySaleDetailPresenter) mySaleDetailPresenterProvider.get();
    }

    /**
     * Adapts ApplicationComponent.gson() to a Provider and fails with a NullPointerException on a
     * null result.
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
     * Adapts ApplicationComponent.okHttpClient() to a Provider and fails with a
     * NullPointerException on a null result.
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

    /**
     * Adapts ApplicationComponent.resultsSubject() to a Provider and fails with a
     * NullPointerException on a null result.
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
  }
}
