/*
 * Wires the ElteBex feature's object graph on top of a PublicationComponent and fills
 * ElteBexFragment's presenter. The Builder collects a module and a required PublicationComponent,
 * then build links the providers in dependency order. The PublicationComponent adapters feed the
 * repository, the repository feeds both use cases, and those use cases, with the mapper and
 * results subject, feed the presenter. Most links are wrapped in DoubleCheck, so each yields one
 * shared instance per built component. The results subject is read from PublicationComponent on
 * every request.
 */
package ru.obvirio.app.eltebex.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publication.data.network.PublicationClient;
import ru.obvirio.app.publication.di.PublicationComponent;
import ru.obvirio.app.eltebex.data.ElteBexRepositoryImpl;
import ru.obvirio.app.eltebex.data.ElteBexRepositoryImpl_Factory;
import ru.obvirio.app.eltebex.domain.DeleteProductImageUseCase;
import ru.obvirio.app.eltebex.domain.DeleteProductImageUseCase_Factory;
import ru.obvirio.app.eltebex.domain.GetElteBexUseCase;
import ru.obvirio.app.eltebex.domain.GetElteBexUseCase_Factory;
import ru.obvirio.app.eltebex.domain.ElteBexRepository;
import ru.obvirio.app.eltebex.presentation.ElteBexFragment;
import ru.obvirio.app.eltebex.presentation.ElteBexMapper;
import ru.obvirio.app.eltebex.presentation.ElteBexMapper_Factory;
import ru.obvirio.app.eltebex.presentation.ElteBexPresenter;
import ru.obvirio.app.eltebex.presentation.ElteBexPresenter_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerElteBexComponent {
  public static final class Builder {
    /**
     * Optional; build substitutes a new ElteBexModule when this is left null.
     */
    public ElteBexModule module;

    /**
     * Required, and set by direct assignment since the Builder has no setter; build fails if it is
     * still null.
     */
    public PublicationComponent publicationComponent;

    public ElteBexComponent build() {
      if (module == null) {
        this.module = new ElteBexModule();
      }
      // Throws an IllegalStateException naming PublicationComponent when none was set, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(this.publicationComponent, PublicationComponent.class);
      ElteBexModule elteBexModuleParam = this.module;
      PublicationComponent publicationComponentParam = this.publicationComponent;
      ElteBexComponentImpl impl = new ElteBexComponentImpl();
      // Left unwrapped, so every get delegates to PublicationComponent.resultsSubject, and any
      // sharing of the subject is decided there.
      impl.resultsSubjectProvider = new ElteBexComponentImpl.ResultsSubjectProvider(publicationComponentParam);
      impl.mapperProvider = DoubleCheck.provider(ElteBexMapper_Factory.create());
      ElteBexComponentImpl.PublicationClientProvider publicationClientProvider = new ElteBexComponentImpl.PublicationClientProvider(publicationComponentParam);
      // Each factory receives a provider built on an earlier line. Reordering these steps would
      // hand a factory a still-null field, which fails only later when get is called.
      impl.elteBexRepositoryImplProvider = DoubleCheck.provider(new ElteBexRepositoryImpl_Factory(publicationClientProvider));
      impl.provideElteBexRepositoryProvider = DoubleCheck.provider(new ElteBexModule_ProvideElteBexRepositoryFactory(elteBexModuleParam, impl.elteBexRepositoryImplProvider));
      impl.getElteBexUseCaseProvider = DoubleCheck.provider(new GetElteBexUseCase_Factory(impl.provideElteBexRepositoryProvider));
      impl.deleteProductImageUseCaseProvider = DoubleCheck.provider(new DeleteProductImageUseCase_Factory(impl.provideElteBexRepositoryProvider));
      // The presenter factory takes the subject, mapper and both use-case providers in that order.
      // DoubleCheck makes the presenter a single instance per component.
      impl.elteBexPresenterProvider = DoubleCheck.provider(new ElteBexPresenter_Factory(impl.resultsSubjectProvider, impl.mapperProvider, impl.getElteBexUseCaseProvider, impl.deleteProductImageUseCaseProvider));
      return impl;
    }
  }

  public static final class ElteBexComponentImpl implements ElteBexComponent {
    public Provider<PublishSubject<Result>> resultsSubjectProvider;

    public Provider<ElteBexMapper> mapperProvider;

    // Never assigned by the builder
    public Provider<PublicationClient> publicationClientProvider;

    public Provider<ElteBexRepositoryImpl> elteBexRepositoryImplProvider;

    public Provider<ElteBexRepository> provideElteBexRepositoryProvider;

    public Provider<GetElteBexUseCase> getElteBexUseCaseProvider;

    public Provider<DeleteProductImageUseCase> deleteProductImageUseCaseProvider;

    public Provider<ElteBexPresenter> elteBexPresenterProvider;

    @Override
    public void inject(ElteBexFragment fragment) {
      // Every fragment injected through the same component receives the same presenter, because
      // its provider is memoized.
      fragment.presenter = elteBexPresenterProvider.get();
    }

    public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
      public final PublicationComponent publicationComponent;

      public ResultsSubjectProvider(PublicationComponent publicationComponent) {
        this.publicationComponent = publicationComponent;
      }

      @Override
      public PublishSubject<Result> get() {
        // Unlike PublicationClientProvider there is no null check here; the subject is passed
        // through as returned.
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
        // Throws NullPointerException if PublicationComponent returns null, so a missing client
        // surfaces here rather than inside the repository.
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }
  }
}
