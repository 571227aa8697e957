/*
 * Wires the publication-section graph on top of a parent PublicationComponent and injects its
 * presenter into PublicationSectionFragment. build() chains the database, category mapper, client
 * and account manager into the repository implementation. That feeds the module's repository
 * binding, then GetAvailableSectionsUseCase, and finally the presenter, which also receives the
 * parent's results subject and a section mapper. The providers that are wrapped in DoubleCheck
 * hold one instance per built component.
 */
package ru.obvirio.app.publicationsection.di;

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
import ru.obvirio.app.publicationsection.data.PublicationSectionRepositoryImpl_Factory;
import ru.obvirio.app.publicationsection.domain.GetAvailableSectionsUseCase_Factory;
import ru.obvirio.app.publicationsection.presentation.PublicationSectionFragment;
import ru.obvirio.app.publicationsection.presentation.PublicationSectionMapper_Factory;
import ru.obvirio.app.publicationsection.presentation.PublicationSectionPresenter;
import ru.obvirio.app.publicationsection.presentation.PublicationSectionPresenter_Factory;

@DaggerGenerated
public final class DaggerPublicationSectionComponent {
  public static final class Builder {
    public PublicationSectionModule publicationSectionModule;

    public PublicationComponent publicationComponent;

    /**
     * A missing module is replaced with a new default one. A missing parent component is not
     * allowed: checkBuilderRequirement throws IllegalStateException when publicationComponent is
     * null.
     */
    public final PublicationSectionComponent build() {
      if (publicationSectionModule == null) {
        this.publicationSectionModule = new PublicationSectionModule();
      }
      Preconditions.checkBuilderRequirement(publicationComponent, PublicationComponent.class);
      PublicationSectionModule module = this.publicationSectionModule;
      PublicationComponent component = this.publicationComponent;
      // Providers are created in dependency order because each factory takes the providers it
      // needs in its constructor. Moving a line above the providers it uses would pass a null into
      // that factory.
      PublicationSectionComponentImpl impl = new PublicationSectionComponentImpl();
      // The parent's subject is not cached here. It is still fetched once, because the presenter
      // provider that uses it is cached.
      impl.resultsSubjectProvider = new PublicationSectionComponentImpl.ResultsSubjectProvider(component);
      impl.mapperProvider = DoubleCheck.provider(PublicationSectionMapper_Factory.create());
      impl.databaseProvider = new PublicationSectionComponentImpl.DatabaseProvider(component);
      impl.provideCategoriesMapperProvider = DoubleCheck.provider(new PublicationSectionModule_ProvideCategoriesMapperFactory(module));
      PublicationSectionComponentImpl.PublicationClientProvider clientProvider = new PublicationSectionComponentImpl.PublicationClientProvider(component);
      PublicationSectionComponentImpl.AccountManagerProvider managerProvider = new PublicationSectionComponentImpl.AccountManagerProvider(component);
      // The client and manager adapters are held only in locals and passed straight into the
      // repository factory.
      impl.publicationSectionRepositoryImplProvider = DoubleCheck.provider(new PublicationSectionRepositoryImpl_Factory(impl.databaseProvider, impl.provideCategoriesMapperProvider, clientProvider, managerProvider));
      impl.providePublicationSectionRepositoryProvider = DoubleCheck.provider(new PublicationSectionModule_ProvidePublicationSectionRepositoryFactory(module, impl.publicationSectionRepositoryImplProvider));
      impl.getAvailableSectionsUseCaseProvider = DoubleCheck.provider(new GetAvailableSectionsUseCase_Factory(impl.providePublicationSectionRepositoryProvider));
      // DoubleCheck makes this one presenter per component. For example, two inject calls on the
      // same component give the same presenter, while two built components give two presenters.
      impl.publicationSectionPresenterProvider = DoubleCheck.provider(new PublicationSectionPresenter_Factory(impl.resultsSubjectProvider, impl.mapperProvider, impl.getAvailableSectionsUseCaseProvider));
      return impl;
    }
  }

  /**
   * Holds the wired providers that build() fills in. The component is usable only after build()
   * has set them.
   */
  public static final class PublicationSectionComponentImpl implements PublicationSectionComponent {
    public Provider mapperProvider;

    public Provider resultsSubjectProvider;

    public Provider databaseProvider;

    public Provider provideCategoriesMapperProvider;

    public Provider publicationClientProvider;

    public Provider accountManagerProvider;

    public Provider publicationSectionRepositoryImplProvider;

    public Provider providePublicationSectionRepositoryProvider;

    public Provider getAvailableSectionsUseCaseProvider;

    public Provider publicationSectionPresenterProvider;

    @Override
    public final void inject(PublicationSectionFragment fragment) {
      // Fills the fragment's field directly from the cached presenter provider. The first call
      // builds the whole chain down to the repository.
      fragment.presenter = (PublicationSectionPresenter) publicationSectionPresenterProvider.get();
    }

    /**
     * Each adapter below asks the parent component again on every get. Whether the parent returns
     * the same object each time is up to that component.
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
        PublicationClient client = publicationComponent.publicationClient();
        // Only the client is null-checked. checkNotNullFromComponent throws NullPointerException
        // when the parent returns null, while the other adapters pass a null through.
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
