/*
 * Assembles the AlmeVik object graph. The Builder takes an optional AlmeVikModule and a required
 * PublicationComponent, then links factories into providers that AlmeVikComponentImpl keeps in
 * fields. Gson, OkHttpClient, AccountManager and the results subject come from the
 * PublicationComponent through small delegating providers, while the API, repository, use cases,
 * mapper and presenter are wrapped in DoubleCheck and so are built once per component. Providers
 * must be created in dependency order, because each factory captures the providers it needs when
 * it is constructed.
 */
package ru.obvirio.app.almevik.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publication.di.PublicationComponent;
import ru.obvirio.app.almevik.data.AlmeVikRepositoryImpl_Factory;
import ru.obvirio.app.almevik.domain.CreatePublicationUseCase_Factory;
import ru.obvirio.app.almevik.domain.DeleteDraftUseCase_Factory;
import ru.obvirio.app.almevik.domain.GetUnfinishedUseCase_Factory;
import ru.obvirio.app.almevik.presentation.AlmeVikFragment;
import ru.obvirio.app.almevik.presentation.AlmeVikMapper_Factory;
import ru.obvirio.app.almevik.presentation.AlmeVikPresenter;
import ru.obvirio.app.almevik.presentation.AlmeVikPresenter_Factory;

@DaggerGenerated
public final class DaggerAlmeVikComponent {
  public static final class Builder {
    /**
     * Optional; when left null, build creates a default AlmeVikModule.
     */
    public AlmeVikModule landingModule;

    /**
     * Required; build throws an IllegalStateException naming PublicationComponent if this is still
     * null.
     */
    public PublicationComponent publicationComponent;

    public final AlmeVikComponent build() {
      if (this.landingModule == null) {
        this.landingModule = new AlmeVikModule();
      }
      Preconditions.checkBuilderRequirement(this.publicationComponent, PublicationComponent.class);
      AlmeVikModule landingModule = this.landingModule;
      PublicationComponent publicationComponent = this.publicationComponent;
      AlmeVikComponentImpl impl = new AlmeVikComponentImpl();
      // Not wrapped in DoubleCheck, so each get asks the PublicationComponent again and the
      // presenter receives whatever subject it returns.
      impl.resultsSubjectProvider = new AlmeVikComponentImpl.ResultsSubjectProvider(publicationComponent);
      // DoubleCheck makes this component reuse the first mapper it creates.
      impl.almeVikMapperProvider = DoubleCheck.provider(AlmeVikMapper_Factory.create());
      AlmeVikComponentImpl.GsonProvider gsonProvider = new AlmeVikComponentImpl.GsonProvider(publicationComponent);
      AlmeVikComponentImpl.OkHttpClientProvider okHttpClientProvider = new AlmeVikComponentImpl.OkHttpClientProvider(publicationComponent);
      // The field and the local receive the same cached provider, so every later consumer shares
      // one API instance.
      Provider provideApiProvider = impl.provideApiProvider = DoubleCheck.provider(new AlmeVikModule_ProvideApiFactory(landingModule, gsonProvider,
          okHttpClientProvider));
      AlmeVikComponentImpl.AccountManagerProvider accountManagerProvider = new AlmeVikComponentImpl.AccountManagerProvider(publicationComponent);
      Provider repositoryImplProvider = impl.almeVikRepositoryImplProvider = DoubleCheck.provider(new AlmeVikRepositoryImpl_Factory(provideApiProvider,
          accountManagerProvider));
      // The module decides which repository the graph exposes, given the cached implementation;
      // both levels are cached.
      Provider repositoryProvider = impl.provideAlmeVikRepositoryProvider = DoubleCheck.provider(new AlmeVikModule_ProvideAlmeVikRepositoryFactory(landingModule,
          repositoryImplProvider));
      // All three use cases read the same provideAlmeVikRepositoryProvider, so they share one
      // repository instance.
      impl.getUnfinishedUseCaseProvider = DoubleCheck.provider(new GetUnfinishedUseCase_Factory(repositoryProvider));
      Provider repositoryProvider1 = impl.provideAlmeVikRepositoryProvider;
      impl.createPublicationUseCaseProvider = DoubleCheck.provider(new CreatePublicationUseCase_Factory(repositoryProvider1));
      Provider repositoryProvider2 = impl.provideAlmeVikRepositoryProvider;
      Provider deleteDraftUseCaseProvider = impl.deleteDraftUseCaseProvider = DoubleCheck.provider(new DeleteDraftUseCase_Factory(repositoryProvider2));
      Provider resultsSubjectProvider = impl.resultsSubjectProvider;
      Provider mapperProvider = impl.almeVikMapperProvider;
      Provider getUnfinishedUseCaseProvider = impl.getUnfinishedUseCaseProvider;
      Provider createPublicationUseCaseProvider = impl.createPublicationUseCaseProvider;
      // Built last because it needs every other provider; the argument order must match
      // AlmeVikPresenter_Factory's constructor.
      impl.almeVikPresenterProvider = DoubleCheck.provider(new AlmeVikPresenter_Factory(resultsSubjectProvider, mapperProvider,
          getUnfinishedUseCaseProvider, createPublicationUseCaseProvider, deleteDraftUseCaseProvider));
      return impl;
    }
  }

  /**
   * Holds the linked providers; they are filled in only by Builder.build, so an instance made
   * elsewhere has null providers.
   */
  public static final class AlmeVikComponentImpl implements AlmeVikComponent {
    public Provider resultsSubjectProvider;

    public Provider almeVikMapperProvider;

    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public Provider provideApiProvider;

    public Provider accountManagerProvider;

    public Provider almeVikRepositoryImplProvider;

    public Provider provideAlmeVikRepositoryProvider;

    public Provider getUnfinishedUseCaseProvider;

    public Provider createPublicationUseCaseProvider;

    public Provider deleteDraftUseCaseProvider;

    public Provider almeVikPresenterProvider;

    @Override
    public void inject(AlmeVikFragment almeVikFragment) {
      // The first call builds the presenter and the whole chain beneath it; later calls on the
      // same component hand the same presenter to each fragment.
      almeVikFragment.presenter = (AlmeVikPresenter) almeVikPresenterProvider.get();
    }

    /**
     * Does no caching; each get calls publicationComponent.gson(), so instance reuse depends on
     * that component.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final PublicationComponent publicationComponent;

      public GsonProvider(PublicationComponent publicationComponent) {
        this.publicationComponent = publicationComponent;
      }

      @Override
      public Gson get() {
        return publicationComponent.gson();
      }
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final PublicationComponent publicationComponent;

      public OkHttpClientProvider(PublicationComponent publicationComponent) {
        this.publicationComponent = publicationComponent;
      }

      @Override
      public OkHttpClient get() {
        return publicationComponent.okHttpClient();
      }
    }

    public static final class AccountManagerProvider implements Provider<AccountManager> {
      public final PublicationComponent publicationComponent;

      public AccountManagerProvider(PublicationComponent publicationComponent) {
        this.publicationComponent = publicationComponent;
      }

      @Override
      public AccountManager get() {
        return publicationComponent.accountManager();
      }
    }

    /**
     * Same delegation pattern, supplying the PublishSubject of Result that the presenter receives.
     */
    public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
      public final PublicationComponent publicationComponent;

      public ResultsSubjectProvider(PublicationComponent publicationComponent) {
        this.publicationComponent = publicationComponent;
      }

      @Override
      public PublishSubject<Result> get() {
        return publicationComponent.resultsSubject();
      }
    }
  }
}
