/*
 * Wires the publication information screen. Builder.build takes a parent PublicationComponent and
 * an optional PublicationInformationModule, then creates providers for the results subject,
 * mapper, repository, use case and presenter. It returns a component whose inject puts the
 * presenter into a PublicationInformationFragment. The database, client, account manager and
 * results subject are fetched from the parent component on each request, while every object built
 * locally is created once per component.
 */
package ru.obvirio.app.publicationinformation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publication.data.network.PublicationClient;
import ru.obvirio.app.publication.di.PublicationComponent;
import ru.obvirio.app.publicationinformation.data.PublicationInformationRepositoryImpl_Factory;
import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationUseCase_Factory;
import ru.obvirio.app.publicationinformation.presentation.PublicationInformationFragment;
import ru.obvirio.app.publicationinformation.presentation.PublicationInformationMapper_Factory;
import ru.obvirio.app.publicationinformation.presentation.PublicationInformationPresenter;
import ru.obvirio.app.publicationinformation.presentation.PublicationInformationPresenter_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublicationInformationComponent {
  // Callers set publicationComponent before build(); the module field may stay null and is then
  // replaced with a default instance.
  public static final class Builder {
    public PublicationComponent publicationComponent;

    public PublicationInformationModule publicationInformationModule;

    public PublicationInformationComponent build() {
      if (publicationInformationModule == null) {
        this.publicationInformationModule = new PublicationInformationModule();
      }
      // build() fails here when no parent component was set, before any provider is created.
      Preconditions.checkBuilderRequirement(publicationComponent, PublicationComponent.class);
      PublicationInformationModule module = this.publicationInformationModule;
      PublicationComponent component = this.publicationComponent;
      // Fields are filled in dependency order: each factory below receives providers assigned on
      // earlier lines, so moving a line up would hand a null provider to its factory.
      PublicationInformationComponentImpl impl = new PublicationInformationComponentImpl();
      impl.resultsSubjectProvider = new PublicationInformationComponentImpl.ResultsSubjectProvider(component);
      // DoubleCheck.provider remembers the first object it produces, so this component makes one
      // mapper, one repository, one use case and one presenter, however many times get() is
      // called.
      impl.publicationInformationMapperProvider = DoubleCheck.provider(PublicationInformationMapper_Factory.create());
      PublicationInformationComponentImpl.DatabaseProvider databaseProvider = new PublicationInformationComponentImpl.DatabaseProvider(component);
      PublicationInformationComponentImpl.PublicationClientProvider clientProvider = new PublicationInformationComponentImpl.PublicationClientProvider(component);
      PublicationInformationComponentImpl.AccountManagerProvider accountManagerProvider = new PublicationInformationComponentImpl.AccountManagerProvider(component);
      impl.publicationInformationRepositoryImplProvider = DoubleCheck.provider(new PublicationInformationRepositoryImpl_Factory(databaseProvider, clientProvider, accountManagerProvider));
      // The module's factory gets the cached impl provider and is cached itself, so the repository
      // it yields is produced once per component.
      impl.providePublicationInformationRepositoryProvider = DoubleCheck.provider(new PublicationInformationModule_ProvidePublicationInformationRepositoryFactory(module, impl.publicationInformationRepositoryImplProvider));
      impl.getInformationUseCaseProvider = DoubleCheck.provider(new GetInformationUseCase_Factory(impl.providePublicationInformationRepositoryProvider));
      // The presenter combines the parent's results subject with the cached mapper and the cached
      // use case.
      impl.publicationInformationPresenterProvider = DoubleCheck.provider(new PublicationInformationPresenter_Factory(impl.resultsSubjectProvider, impl.publicationInformationMapperProvider, impl.getInformationUseCaseProvider));
      return impl;
    }
  }

  public static final class PublicationInformationComponentImpl implements PublicationInformationComponent {
    public Provider resultsSubjectProvider;

    public Provider publicationInformationMapperProvider;

    public Provider databaseProvider;

    public Provider publicationClientProvider;

    public Provider accountManagerProvider;

    public Provider publicationInformationRepositoryImplProvider;

    public Provider providePublicationInformationRepositoryProvider;

    public Provider getInformationUseCaseProvider;

    public Provider publicationInformationPresenterProvider;

    @Override
    public void inject(PublicationInformationFragment fragment) {
      // Every fragment injected from the same component receives the same presenter instance,
      // because the presenter provider is cached. The cast is needed because the fields use the
      // raw Provider type.
      fragment.presenter = (PublicationInformationPresenter) publicationInformationPresenterProvider.get();
    }

    /**
     * Delegates to the parent component on every get() without caching, so whether results are
     * shared depends on what resultsSubject() returns.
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

    /**
     * Like the other nested providers, this one keeps only the parent component and forwards get()
     * to the matching accessor.
     */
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
        PublicationClient client = publicationComponent.publicationClient();
        // Of the four component getters, only the client result goes through Preconditions.checkNotNullFromComponent
        // before being returned.
        Preconditions.checkNotNullFromComponent(client);
        return client;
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
  }
}
