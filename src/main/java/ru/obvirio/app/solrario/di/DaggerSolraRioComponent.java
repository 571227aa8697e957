/*
 * Dagger component wiring for the SolraRio screen: the Builder checks that a module and a
 * PublicationComponent are set, and SolraRioComponentImpl builds its provider graph once, in its
 * constructor. The database, client, results subject and account manager come from the
 * PublicationComponent, either through small adapter classes or directly. The repository, four use
 * cases, mapper and presenter are created here, and every provider built from a factory is wrapped
 * in DoubleCheck, so each of those objects is made once per component and then shared. inject()
 * puts the cached presenter and an account manager into a SolraRioFragment.
 */
package ru.obvirio.app.solrario.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publication.data.network.PublicationClient;
import ru.obvirio.app.publication.di.PublicationComponent;
import ru.obvirio.app.solrario.data.SolraRioRepositoryImpl_Factory;
import ru.obvirio.app.solrario.domain.GetStepsInfoUseCase_Factory;
import ru.obvirio.app.solrario.domain.LoadUserUseCase_Factory;
import ru.obvirio.app.solrario.domain.PublishUseCase_Factory;
import ru.obvirio.app.solrario.domain.delete.DeleteProductUseCase_Factory;
import ru.obvirio.app.solrario.presentation.SolraRioFragment;
import ru.obvirio.app.solrario.presentation.SolraRioMapper_Factory;
import ru.obvirio.app.solrario.presentation.SolraRioPresenter;
import ru.obvirio.app.solrario.presentation.SolraRioPresenter_Factory;

@DaggerGenerated
public final class DaggerSolraRioComponent {
  /**
   * Set module and publicationComponent before build(); each is passed with its class to
   * Preconditions.checkBuilderRequirement before the component is created.
   */
  public static final class Builder {
    public SolraRioModule module;

    public PublicationComponent publicationComponent;

    public SolraRioComponent build() {
      Preconditions.checkBuilderRequirement(module, SolraRioModule.class);
      Preconditions.checkBuilderRequirement(publicationComponent, PublicationComponent.class);
      return new SolraRioComponentImpl(module, publicationComponent);
    }
  }

  public static final class SolraRioComponentImpl implements SolraRioComponent {
    /**
     * Kept for inject(), which asks it for the account manager on every call.
     */
    public final PublicationComponent publicationComponent;

    public Provider resultsSubjectProvider;

    public Provider solraRioMapperProvider;

    public Provider databaseProvider;

    public Provider clientProvider;

    public Provider solraRioRepositoryImplProvider;

    public Provider provideSolraRioRepositoryProvider;

    public Provider publishUseCaseProvider;

    public Provider getStepsInfoUseCaseProvider;

    public Provider loadUserUseCaseProvider;

    public Provider deleteProductUseCaseProvider;

    public Provider solraRioPresenterProvider;

    public SolraRioComponentImpl(SolraRioModule module,
        PublicationComponent publicationComponentParam) {
      this.publicationComponent = publicationComponentParam;
      // initialize() has to run here, because inject() reads solraRioPresenterProvider and would
      // hit a null field if it were never assigned.
      initialize(module, publicationComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SolraRioModule module,
        final PublicationComponent publicationComponentParam) {
      // This adapter is not wrapped in DoubleCheck, so each get() asks the PublicationComponent
      // again, and whether subscribers share one subject is decided there.
      this.resultsSubjectProvider = new ResultsSubjectProvider(publicationComponentParam);
      // DoubleCheck keeps the first mapper it creates, and every later get() returns that same
      // instance.
      this.solraRioMapperProvider = DoubleCheck.provider(SolraRioMapper_Factory.create());
      // The database and client adapters live only in locals and go straight to the repository
      // factory; they are read only when the repository is first built.
      DatabaseProvider dbProvider = new DatabaseProvider(publicationComponentParam);
      PublicationClientProvider publicationClientProvider = new PublicationClientProvider(publicationComponentParam);
      this.solraRioRepositoryImplProvider = DoubleCheck.provider(new SolraRioRepositoryImpl_Factory(dbProvider, publicationClientProvider));
      // The module's factory receives the cached implementation, and wrapping it too means the
      // four use cases below all share the one repository object it returns first.
      this.provideSolraRioRepositoryProvider = DoubleCheck.provider(new SolraRioModule_ProvideSolraRioRepositoryFactory(module, solraRioRepositoryImplProvider));
      this.publishUseCaseProvider = DoubleCheck.provider(new PublishUseCase_Factory(provideSolraRioRepositoryProvider));
      this.getStepsInfoUseCaseProvider = DoubleCheck.provider(new GetStepsInfoUseCase_Factory(provideSolraRioRepositoryProvider));
      this.loadUserUseCaseProvider = DoubleCheck.provider(new LoadUserUseCase_Factory(provideSolraRioRepositoryProvider));
      this.deleteProductUseCaseProvider = DoubleCheck.provider(new DeleteProductUseCase_Factory(provideSolraRioRepositoryProvider));
      // Argument order follows the SolraRioPresenter_Factory constructor, with the delete
      // use case first. Because these are raw Provider types, swapping two of them would still
      // compile.
      this.solraRioPresenterProvider = DoubleCheck.provider(new SolraRioPresenter_Factory(deleteProductUseCaseProvider, resultsSubjectProvider, solraRioMapperProvider, publishUseCaseProvider, getStepsInfoUseCaseProvider, loadUserUseCaseProvider));
    }

    @Override
    public void inject(SolraRioFragment fragment) {
      // The presenter provider is a DoubleCheck, so every fragment injected through this component
      // gets the same presenter; the raw Provider returns Object, hence the cast.
      fragment.presenter = (SolraRioPresenter) solraRioPresenterProvider.get();
      fragment.accountManager = publicationComponent.accountManager();
    }

    /**
     * This adapter and the two below turn a PublicationComponent accessor into a Provider that the
     * factories above can take as a dependency; none of them caches its value.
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

    public static final class PublicationClientProvider implements Provider<PublicationClient> {
      public final PublicationComponent publicationComponent;

      public PublicationClientProvider(PublicationComponent publicationComponent) {
        this.publicationComponent = publicationComponent;
      }

      @Override
      public PublicationClient get() {
        // Only the client goes through Preconditions.checkNotNullFromComponent before it is returned; the other adapters
        // return their value as received.
        PublicationClient client = publicationComponent.publicationClient();
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }
  }
}
