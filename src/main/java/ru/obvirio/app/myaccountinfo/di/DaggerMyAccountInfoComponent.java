/*
 * Assembles the account info screen's objects and hands a presenter to the fragment. The Builder
 * first takes an ApplicationComponent. build() then chains providers: Gson and OkHttpClient from
 * the application component feed the API, the API feeds the repository implementation, and the
 * module binds that implementation as the repository. The three use cases share that repository,
 * and the presenter factory joins them with the results subject and the mapper. Most links are
 * memoized per component, so every inject() call on one component gets the same presenter.
 * applicationComponent(...) must be called before build().
 */
package ru.obvirio.app.myaccountinfo.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.myaccountinfo.data.MyAccountInfoRepositoryImpl_Factory;
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountUseCase_Factory;
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataUseCase_Factory;
import ru.obvirio.app.myaccountinfo.domain.update.UpdateUseCase_Factory;
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoFragment;
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoMapper_Factory;
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoPresenter;
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoPresenter_Factory;

@DaggerGenerated
public final class DaggerMyAccountInfoComponent {
  /**
   * Returns a new Builder on each call, so separate builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public MyAccountInfoModule module;

    public ApplicationComponent applicationComponent;

    /**
     * Null is rejected here with a NullPointerException rather than later in build(); returning
     * this allows chained calls.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public final MyAccountInfoComponent build() {
      // The module field is public and may be assigned directly; if it is left null, a default
      // module is created.
      if (this.module == null) {
        this.module = new MyAccountInfoModule();
      }
      // Throws IllegalStateException naming ApplicationComponent if the setter was never called,
      // so build() fails before any provider is wired.
      Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
      MyAccountInfoModule module = this.module;
      ApplicationComponent applicationComponent = this.applicationComponent;
      MyAccountInfoComponentImpl impl = new MyAccountInfoComponentImpl();
      // Not memoized: each get() asks the application component for the subject again.
      impl.resultsSubjectProvider = new MyAccountInfoComponentImpl.ResultsSubjectProvider(applicationComponent);
      // DoubleCheck.provider keeps the first instance it creates, so this component makes at most
      // one mapper even though the factory builds a new one on every get().
      impl.mapperProvider = DoubleCheck.provider(MyAccountInfoMapper_Factory.create());
      MyAccountInfoComponentImpl.GsonProvider gsonProvider = new MyAccountInfoComponentImpl.GsonProvider(applicationComponent);
      MyAccountInfoComponentImpl.OkHttpClientProvider okHttpClientProvider = new MyAccountInfoComponentImpl.OkHttpClientProvider(applicationComponent);
      // Order matters here: each factory keeps the provider references it receives at
      // construction. apiProvider must therefore be assigned before the next line reads it, or the
      // repository factory would capture null and throw a NullPointerException on its first get().
      // The same holds down the chain to the presenter.
      impl.apiProvider = DoubleCheck.provider(new MyAccountInfoModule_ProvidesApiFactory(module, gsonProvider, okHttpClientProvider));
      impl.repositoryImplProvider = DoubleCheck.provider(new MyAccountInfoRepositoryImpl_Factory(impl.apiProvider));
      impl.repositoryProvider = DoubleCheck.provider(new MyAccountInfoModule_ProvidesRepositoryFactory(module, impl.repositoryImplProvider));
      // All three use cases get the same memoized repositoryProvider, so within one component they
      // share a single repository instance.
      impl.getDataUseCaseProvider = DoubleCheck.provider(new GetDataUseCase_Factory(impl.repositoryProvider));
      impl.updateUseCaseProvider = DoubleCheck.provider(new UpdateUseCase_Factory(impl.repositoryProvider));
      impl.deleteAccountUseCaseProvider = DoubleCheck.provider(new DeleteAccountUseCase_Factory(impl.repositoryProvider));
      // Nothing is constructed yet; the presenter and everything beneath it are created lazily on
      // the first inject() call.
      impl.presenterProvider = DoubleCheck.provider(new MyAccountInfoPresenter_Factory(impl.resultsSubjectProvider, impl.mapperProvider, impl.getDataUseCaseProvider, impl.updateUseCaseProvider, impl.deleteAccountUseCaseProvider));
      return impl;
    }
  }

  /**
   * Holds the provider chain; the fields used by inject() are filled only by Builder.build().
   */
  public static final class MyAccountInfoComponentImpl implements MyAccountInfoComponent {
    public Provider resultsSubjectProvider;

    public Provider mapperProvider;

    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public Provider apiProvider;

    public Provider repositoryImplProvider;

    public Provider repositoryProvider;

    public Provider getDataUseCaseProvider;

    public Provider updateUseCaseProvider;

    public Provider deleteAccountUseCaseProvider;

    public Provider presenterProvider;

    @Override
    public final void inject(MyAccountInfoFragment myAccountInfoFragment) {
      // Because presenterProvider is memoized, two fragments injected from one component receive
      // the same presenter, while a new component yields a new one.
      myAccountInfoFragment.presenter = (MyAccountInfoPresenter) presenterProvider.get();
    }

    /**
     * Adapts ApplicationComponent.resultsSubject() to a Provider and throws a NullPointerException
     * if that call returns null.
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
  }
}
