/*
 * Builds the publication-description screen's object graph on top of a parent PublicationComponent
 * and injects the finished presenter into the fragment. Builder.build() wires the providers in
 * dependency order. The client and the results subject are read from the parent, the client feeds
 * the repository, the repository feeds the use case, and the mapper, subject and use case together
 * feed the presenter. The mapper, repository, use case and presenter providers are wrapped in
 * DoubleCheck, so each of those objects is created once per built component and then reused.
 * inject() is the only consumer and relies on build() having filled every field it reaches.
 */
package ru.obvirio.app.publicationdescription.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publication.data.network.PublicationClient;
import ru.obvirio.app.publication.di.PublicationComponent;
import ru.obvirio.app.publicationdescription.data.PublicationDescriptionRepositoryImpl_Factory;
import ru.obvirio.app.publicationdescription.domain.GetDescriptionUseCase_Factory;
import ru.obvirio.app.publicationdescription.presentation.PublicationDescriptionFragment;
import ru.obvirio.app.publicationdescription.presentation.PublicationDescriptionMapper_Factory;
import ru.obvirio.app.publicationdescription.presentation.PublicationDescriptionPresenter;
import ru.obvirio.app.publicationdescription.presentation.PublicationDescriptionPresenter_Factory;

@DaggerGenerated
public final class DaggerPublicationDescriptionComponent {
  public static final class Builder {
    public PublicationDescriptionModule publicationDescriptionModule;

    public PublicationComponent publicationComponent;

    public final PublicationDescriptionComponent build() {
      // A module left unset is replaced by a default instance, so callers only have to supply the
      // parent component.
      if (publicationDescriptionModule == null) {
        this.publicationDescriptionModule = new PublicationDescriptionModule();
      }
      // Fails fast with an IllegalStateException when no parent component was given, before any
      // provider is wired.
      Preconditions.checkBuilderRequirement(publicationComponent, PublicationComponent.class);
      PublicationDescriptionComponentImpl impl = new PublicationDescriptionComponentImpl();
      // Not cached: each get() asks the parent for its results subject again, so the presenter
      // receives whatever subject the parent hands out.
      impl.provideResultsSubjectProvider = new PublicationDescriptionComponentImpl.ResultsSubjectProvider(publicationComponent);
      impl.publicationDescriptionMapperProvider = DoubleCheck.provider(PublicationDescriptionMapper_Factory.create());
      PublicationDescriptionComponentImpl.PublicationClientProvider publicationClientProvider = new PublicationDescriptionComponentImpl.PublicationClientProvider(publicationComponent);
      // Each factory captures the provider objects assigned above it, so this order matters;
      // building the presenter factory earlier would capture fields that are still null.
      impl.publicationDescriptionRepositoryImplProvider = DoubleCheck.provider(new PublicationDescriptionRepositoryImpl_Factory(publicationClientProvider));
      // The module's provide method receives the cached implementation provider and is itself
      // cached, so one repository exists per component.
      impl.providePublicationDescriptionRepositoryProvider = DoubleCheck.provider(new PublicationDescriptionModule_ProvidePublicationDescriptionRepositoryFactory(publicationDescriptionModule, impl.publicationDescriptionRepositoryImplProvider));
      impl.getDescriptionUseCaseProvider = DoubleCheck.provider(new GetDescriptionUseCase_Factory(impl.providePublicationDescriptionRepositoryProvider));
      // Because DoubleCheck caches the presenter, repeated inject() calls give fragments the same
      // presenter instance for this component.
      impl.publicationDescriptionPresenterProvider = DoubleCheck.provider(new PublicationDescriptionPresenter_Factory(impl.provideResultsSubjectProvider, impl.publicationDescriptionMapperProvider, impl.getDescriptionUseCaseProvider));
      return impl;
    }
  }

  public static final class PublicationDescriptionComponentImpl implements PublicationDescriptionComponent {
    public Provider provideResultsSubjectProvider;

    public Provider publicationDescriptionMapperProvider;

    public Provider getPublicationClientProvider;

    public Provider publicationDescriptionRepositoryImplProvider;

    public Provider providePublicationDescriptionRepositoryProvider;

    public Provider getDescriptionUseCaseProvider;

    public Provider publicationDescriptionPresenterProvider;

    @Override
    public void inject(PublicationDescriptionFragment f) {
      // The raw Provider field needs a cast. The first call triggers creation of the whole chain,
      // from the client down to the presenter.
      f.presenter = (PublicationDescriptionPresenter) publicationDescriptionPresenterProvider.get();
    }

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

    public static final class PublicationClientProvider implements Provider<PublicationClient> {
      public final PublicationComponent publicationComponent;

      public PublicationClientProvider(PublicationComponent publicationComponent) {
        this.publicationComponent = publicationComponent;
      }

      @Override
      public PublicationClient get() {
        PublicationClient client = publicationComponent.publicationClient();
        // Throws a NullPointerException when the parent returns null for the client, instead of
        // passing null on to the repository.
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }
  }
}
