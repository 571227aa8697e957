/*
 * Dagger component that wires the account-publication screen. Builder.build() creates shared
 * objects (Gson, OkHttpClient, Database, results subject) by delegating to an
 * ApplicationComponent. It then chains API, repository, use cases, mapper and presenter providers
 * in dependency order, and inject() hands the resulting presenter to a fragment.
 */
package ru.obvirio.app.accountpublication.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.accountpublication.data.AccountPublicationRepositoryImpl_Factory;
import ru.obvirio.app.accountpublication.domain.get.GetPublicationUseCase_Factory;
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationUseCase_Factory;
import ru.obvirio.app.accountpublication.presentation.AccountPublicationFragment;
import ru.obvirio.app.accountpublication.presentation.AccountPublicationPresenter;
import ru.obvirio.app.accountpublication.presentation.AccountPublicationPresenter_Factory;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
public final class DaggerAccountPublicationComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one component. Only applicationComponent is required; the module falls
   * back to a default instance.
   */
  public static final class Builder {
    public AccountPublicationModule module;

    public ApplicationComponent applicationComponent;

    /**
     * checkNotNull throws at once on a null argument, so a missing parent component is caught here
     * rather than at first use.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AccountPublicationComponent build() {
      // With no module set, a default AccountPublicationModule is created. No public setter for it
      // is shown, so this default is what build() uses.
      if (module == null) {
        this.module = new AccountPublicationModule();
      }
      // Throws IllegalStateException if applicationComponent() was never called, so build() cannot
      // produce a component without its parent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      AccountPublicationModule moduleParam = this.module;
      ApplicationComponent applicationComponentParam = this.applicationComponent;
      // Each build() creates a new component with its own cached providers, so two builds never
      // share a presenter or repository.
      AccountPublicationComponentImpl component = new AccountPublicationComponentImpl();
      AccountPublicationComponentImpl.GsonProvider gsonProvider = new AccountPublicationComponentImpl.GsonProvider(applicationComponentParam);
      AccountPublicationComponentImpl.OkHttpClientProvider okHttpClientProvider = new AccountPublicationComponentImpl.OkHttpClientProvider(applicationComponentParam);
      // DoubleCheck.provider caches the first value its factory returns. The API is therefore
      // created lazily on the first get() and reused for this component.
      component.apiProvider = DoubleCheck.provider(new AccountPublicationModule_ApiFactory(moduleParam, gsonProvider, okHttpClientProvider));
      // This adapter is not wrapped in DoubleCheck, so every get() asks the ApplicationComponent
      // for the database again.
      AccountPublicationComponentImpl.DatabaseProvider databaseProvider = new AccountPublicationComponentImpl.DatabaseProvider(applicationComponentParam);
      // The repository implementation depends on apiProvider, which must be assigned first.
      // Reordering these lines would pass a null provider into the factory.
      component.repositoryImplProvider = DoubleCheck.provider(new AccountPublicationRepositoryImpl_Factory(component.apiProvider, databaseProvider));
      // The interface-typed repository is cached separately, but it is built from the cached
      // implementation, so both use cases below receive the same repository object.
      component.repositoryProvider = DoubleCheck.provider(new AccountPublicationModule_RepositoryFactory(moduleParam, component.repositoryImplProvider));
      component.getPublicationUseCaseProvider = DoubleCheck.provider(new GetPublicationUseCase_Factory(component.repositoryProvider));
      component.removePublicationUseCaseProvider = DoubleCheck.provider(new RemovePublicationUseCase_Factory(component.repositoryProvider));
      component.mapperProvider = DoubleCheck.provider(new AccountPublicationModule_MapperFactory(moduleParam));
      // The results subject comes straight from the ApplicationComponent on each request, so any
      // sharing of one subject is decided by the parent component.
      AccountPublicationComponentImpl.ResultsSubjectProvider resultsSubjectProvider = new AccountPublicationComponentImpl.ResultsSubjectProvider(applicationComponentParam);
      // The presenter is cached, so every fragment injected through this component receives the
      // same presenter instance.
      component.presenterProvider = DoubleCheck.provider(new AccountPublicationPresenter_Factory(component.getPublicationUseCaseProvider, component.removePublicationUseCaseProvider, component.mapperProvider, resultsSubjectProvider));
      return component;
    }
  }

  /**
   * Holds the providers as raw Provider fields, so inject() has to cast the presenter back to its
   * type.
   */
  public static final class AccountPublicationComponentImpl implements AccountPublicationComponent {
    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public Provider apiProvider;

    public Provider databaseProvider;

    public Provider repositoryImplProvider;

    public Provider repositoryProvider;

    public Provider getPublicationUseCaseProvider;

    public Provider removePublicationUseCaseProvider;

    public Provider mapperProvider;

    public Provider resultsSubjectProvider;

    public Provider presenterProvider;

    @Override
    public void inject(AccountPublicationFragment fragment) {
      // Calling presenterProvider.get() triggers the chain of lazy creations above on first
      // injection: presenter, use cases, repository and API.
      fragment.presenter = (AccountPublicationPresenter) presenterProvider.get();
    }

    /**
     * Adapter that reads Gson from the ApplicationComponent on every get().
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final ApplicationComponent applicationComponent;

      public GsonProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Gson get() {
        Gson gson = applicationComponent.gson();
        // Throws NullPointerException if the parent component returns null, so a null Gson never
        // reaches the API factory.
        Preconditions.checkNotNullFromComponent(gson);
        return gson;
      }
    }

    /**
     * Adapter that reads the OkHttpClient from the ApplicationComponent on every get(), rejecting
     * null in the same way.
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
     * Adapter that supplies the ApplicationComponent's Database to the repository factory, failing
     * at once if it is null.
     */
    public static final class DatabaseProvider implements Provider<Database> {
      public final ApplicationComponent applicationComponent;

      public DatabaseProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Database get() {
        Database database = applicationComponent.database();
        Preconditions.checkNotNullFromComponent(database);
        return database;
      }
    }

    /**
     * Adapter that gives the presenter the ApplicationComponent's PublishSubject of Result values.
     * A null subject throws instead of being passed on.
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
