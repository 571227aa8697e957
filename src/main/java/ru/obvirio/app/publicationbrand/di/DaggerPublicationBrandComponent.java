/*
 * Builds the dependency graph that gives a PublicationBrandFragment its presenter. The Builder
 * takes a PublicationBrandModule, made with its default constructor when none is given, and a
 * PublicationComponent, which must be set before build. The component wraps repository and
 * presenter creation in DoubleCheck providers. Each object is made lazily on the first get and
 * then reused for the life of that component instance. Both providers read the client and the
 * results subject from the parent component.
 */
package ru.obvirio.app.publicationbrand.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publication.data.network.PublicationClient;
import ru.obvirio.app.publication.di.PublicationComponent;
import ru.obvirio.app.publicationbrand.domain.PublicationBrandRepository;
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandFragment;
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublicationBrandComponent {
  private DaggerPublicationBrandComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PublicationBrandModule publicationBrandModule;

    private PublicationComponent publicationComponent;

    private Builder() {
    }

    public Builder publicationBrandModule(PublicationBrandModule publicationBrandModule) {
      // Passing null throws at once, here, rather than later inside build.
      this.publicationBrandModule = Preconditions.checkNotNull(publicationBrandModule);
      return this;
    }

    public Builder publicationComponent(PublicationComponent publicationComponent) {
      this.publicationComponent = Preconditions.checkNotNull(publicationComponent);
      return this;
    }

    /**
     * Without a parent component this throws an IllegalStateException. Only the module has a
     * fallback.
     */
    public PublicationBrandComponent build() {
      if (publicationBrandModule == null) {
        this.publicationBrandModule = new PublicationBrandModule();
      }
      Preconditions.checkBuilderRequirement(publicationComponent, PublicationComponent.class);
      return new PublicationBrandComponentImpl(publicationBrandModule, publicationComponent);
    }
  }

  private static final class PublicationBrandComponentImpl implements PublicationBrandComponent {
    private Provider<PublicationBrandRepository> provideRepositoryProvider;

    private Provider<PublicationBrandPresenter> providePresenterProvider;

    private PublicationBrandComponentImpl(PublicationBrandModule module, PublicationComponent component) {
      initialize(module, component);
    }

    private void initialize(final PublicationBrandModule module, final PublicationComponent component) {
      // Runs at most once per component. It throws if the parent component gives a null client or
      // the module returns a null repository.
      this.provideRepositoryProvider = DoubleCheck.provider(() -> {
        PublicationClient client = Preconditions.checkNotNullFromComponent(component.publicationClient());
        return Preconditions.checkNotNullFromProvides(module.provideRepository(client));
      });
      // This must be assigned after the repository provider, because its lambda reads that field
      // on the first call. The presenter it builds wraps that same cached repository.
      this.providePresenterProvider = DoubleCheck.provider(() -> {
        PublishSubject<Result> resultsSubject = Preconditions.checkNotNullFromComponent(component.resultsSubject());
        return Preconditions.checkNotNullFromProvides(module.providePresenter(resultsSubject, provideRepositoryProvider.get()));
      });
    }

    @Override
    public void inject(PublicationBrandFragment fragment) {
      // Every inject on one component gets the same presenter object; only a new component gives a
      // new one.
      fragment.presenter = providePresenterProvider.get();
    }
  }
}
