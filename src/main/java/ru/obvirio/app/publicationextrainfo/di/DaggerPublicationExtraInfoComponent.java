/*
 * Assembles the publication extra-info screen's dependencies from a parent PublicationComponent
 * and injects the resulting presenter into the fragment. Builder.build() reads the results
 * subject, database, Gson and OkHttp client from the parent through small delegating providers. It
 * builds the extra-info API from Gson and the client, then the repository from the database, API
 * and Gson, and derives three use cases that share that one repository. The presenter combines the
 * subject, the mapper and those three use cases. Each DoubleCheck-wrapped provider creates its
 * object once per built component.
 */
package ru.obvirio.app.publicationextrainfo.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publication.di.PublicationComponent;
import ru.obvirio.app.publicationextrainfo.data.PublicationExtraInfoRepositoryImpl_Factory;
import ru.obvirio.app.publicationextrainfo.domain.extraattrs.GetExtraAttrsUseCase_Factory;
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoUseCase_Factory;
import ru.obvirio.app.publicationextrainfo.domain.extrasize.GetExtraSizesUseCase_Factory;
import ru.obvirio.app.publicationextrainfo.presentation.PublicationExtraInfoFragment;
import ru.obvirio.app.publicationextrainfo.presentation.PublicationExtraInfoMapper_Factory;
import ru.obvirio.app.publicationextrainfo.presentation.PublicationExtraInfoPresenter;
import ru.obvirio.app.publicationextrainfo.presentation.PublicationExtraInfoPresenter_Factory;

@DaggerGenerated
public final class DaggerPublicationExtraInfoComponent {
  public static final class Builder {
    public PublicationExtraInfoModule publicationExtraInfoModule;

    public PublicationComponent publicationComponent;

    public final PublicationExtraInfoComponent build() {
      // An unset module falls back to a default instance; only the parent component is mandatory.
      if (publicationExtraInfoModule == null) {
        this.publicationExtraInfoModule = new PublicationExtraInfoModule();
      }
      // Throws an IllegalStateException when no parent was supplied, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(publicationComponent, PublicationComponent.class);
      PublicationExtraInfoComponentImpl impl = new PublicationExtraInfoComponentImpl();
      // Not cached, so each get() asks the parent again for its results subject.
      impl.provideResultsSubjectProvider = new PublicationExtraInfoComponentImpl.ResultsSubjectProvider(publicationComponent);
      impl.publicationExtraInfoMapperProvider = DoubleCheck.provider(PublicationExtraInfoMapper_Factory.create());
      // The database and Gson providers are also uncached pass-throughs, so any sharing of those
      // objects is up to the parent component.
      impl.databaseProvider = new PublicationExtraInfoComponentImpl.DatabaseProvider(publicationComponent);
      impl.gsonProvider = new PublicationExtraInfoComponentImpl.GsonProvider(publicationComponent);
      // Kept only in a local variable; after build() returns, the client is reachable only through
      // the API factory that captured it.
      PublicationExtraInfoComponentImpl.OkHttpClientProvider okHttpClientProvider = new PublicationExtraInfoComponentImpl.OkHttpClientProvider(publicationComponent);
      // Cached, so the API is built at most once per component even though the repository chain
      // reads it.
      impl.providesExtraInfoApiProvider = DoubleCheck.provider(new PublicationExtraInfoModule_ProvidesExtraInfoApiFactory(publicationExtraInfoModule, impl.gsonProvider, okHttpClientProvider));
      // Left unwrapped because the module's provide factory below is cached instead, which still
      // yields a single repository per component.
      PublicationExtraInfoRepositoryImpl_Factory repositoryImplFactory = new PublicationExtraInfoRepositoryImpl_Factory(impl.databaseProvider, impl.providesExtraInfoApiProvider, impl.gsonProvider);
      impl.providePublicationExtraInfoRepositoryProvider = DoubleCheck.provider(new PublicationExtraInfoModule_ProvidePublicationExtraInfoRepositoryFactory(publicationExtraInfoModule, repositoryImplFactory));
      // All three use cases take the same cached repository provider, so they work on one shared
      // repository instance.
      impl.getExtraInfoUseCaseProvider = DoubleCheck.provider(new GetExtraInfoUseCase_Factory(impl.providePublicationExtraInfoRepositoryProvider));
      impl.getExtraAttrsUseCaseProvider = DoubleCheck.provider(new GetExtraAttrsUseCase_Factory(impl.providePublicationExtraInfoRepositoryProvider));
      impl.getExtraSizesUseCaseProvider = DoubleCheck.provider(new GetExtraSizesUseCase_Factory(impl.providePublicationExtraInfoRepositoryProvider));
      // Assigned last because its factory captures the five providers set above; moving it earlier
      // would capture null fields.
      impl.publicationExtraInfoPresenterProvider = DoubleCheck.provider(new PublicationExtraInfoPresenter_Factory(impl.provideResultsSubjectProvider, impl.publicationExtraInfoMapperProvider, impl.getExtraInfoUseCaseProvider, impl.getExtraAttrsUseCaseProvider, impl.getExtraSizesUseCaseProvider));
      return impl;
    }
  }

  public static final class PublicationExtraInfoComponentImpl implements PublicationExtraInfoComponent {
    public Provider provideResultsSubjectProvider;

    public Provider publicationExtraInfoMapperProvider;

    public Provider databaseProvider;

    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public Provider providesExtraInfoApiProvider;

    public Provider providePublicationExtraInfoRepositoryProvider;

    public Provider getExtraInfoUseCaseProvider;

    public Provider getExtraAttrsUseCaseProvider;

    public Provider getExtraSizesUseCaseProvider;

    public Provider publicationExtraInfoPresenterProvider;

    @Override
    public void inject(PublicationExtraInfoFragment fragment) {
      // The first call builds the whole chain, from the parent's objects through the API,
      // repository and use cases to the presenter. Later calls return the same presenter.
      fragment.presenter = (PublicationExtraInfoPresenter) publicationExtraInfoPresenterProvider.get();
    }

    public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
      public final PublicationComponent publicationComponent;

      public ResultsSubjectProvider(PublicationComponent publicationComponent) {
        this.publicationComponent = publicationComponent;
      }

      @Override
      public PublishSubject<Result> get() {
        // Delegates to the parent on every call, with no caching.
        return publicationComponent.resultsSubject();
      }
    }

    public static final class DatabaseProvider implements Provider<Database> {
      public final PublicationComponent publicationComponent;

      public DatabaseProvider(PublicationComponent publicationComponent) {
        this.publicationComponent = publicationComponent;
      }

      @Override
      public Database get() {
        return publicationComponent.database();
      }
    }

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
        // Delegates to the parent on every call. Unlike the client provider in the description
        // component, it does not run a null check.
        return publicationComponent.okHttpClient();
      }
    }
  }
}
