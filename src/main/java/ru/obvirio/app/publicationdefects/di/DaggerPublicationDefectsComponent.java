/*
 * Builds the defects step's objects from PublicationDefectsModule and the parent
 * PublicationComponent. The builder needs both set before build, and each setter rejects null. The
 * repository and the presenter are each created lazily, once per component, through DoubleCheck,
 * and the presenter is built with this component's repository. inject gives the defects fragment
 * that presenter and the parent client's API.
 */
package ru.obvirio.app.publicationdefects.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publication.data.network.PublicationClient;
import ru.obvirio.app.publication.di.PublicationComponent;
import ru.obvirio.app.publicationdefects.domain.PublicationDefectsRepository;
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsFragment;
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublicationDefectsComponent {
  private DaggerPublicationDefectsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PublicationDefectsModule publicationDefectsModule;

    private PublicationComponent publicationComponent;

    private Builder() {
    }

    public Builder publicationDefectsModule(PublicationDefectsModule publicationDefectsModule) {
      this.publicationDefectsModule = Preconditions.checkNotNull(publicationDefectsModule);
      return this;
    }

    public Builder publicationComponent(PublicationComponent publicationComponent) {
      this.publicationComponent = Preconditions.checkNotNull(publicationComponent);
      return this;
    }

    public PublicationDefectsComponent build() {
      // Throws if either part was never set, naming the missing class.
      Preconditions.checkBuilderRequirement(publicationDefectsModule, PublicationDefectsModule.class);
      Preconditions.checkBuilderRequirement(publicationComponent, PublicationComponent.class);
      return new PublicationDefectsComponentImpl(publicationDefectsModule, publicationComponent);
    }
  }

  private static final class PublicationDefectsComponentImpl implements PublicationDefectsComponent {
    private final PublicationComponent publicationComponent;

    private Provider<PublicationDefectsRepository> provideRepositoryProvider;

    private Provider<PublicationDefectsPresenter> providePresenterProvider;

    /**
     * Keeps the parent component for inject, which asks it for the client on each call.
     */
    private PublicationDefectsComponentImpl(PublicationDefectsModule module, PublicationComponent component) {
      this.publicationComponent = component;
      initialize(module, component);
    }

    private void initialize(final PublicationDefectsModule module, final PublicationComponent component) {
      // The first get builds the repository from the parent's client, and later gets return that
      // same instance.
      this.provideRepositoryProvider = DoubleCheck.provider(() -> {
        PublicationClient client = Preconditions.checkNotNullFromComponent(component.publicationClient());
        return Preconditions.checkNotNullFromProvides(module.provideRepository(client));
      });
      // The presenter gets the parent's resultsSubject and this component's single repository.
      this.providePresenterProvider = DoubleCheck.provider(() -> {
        PublishSubject<Result> resultsSubject = Preconditions.checkNotNullFromComponent(component.resultsSubject());
        return Preconditions.checkNotNullFromProvides(module.providePresenter(resultsSubject, provideRepositoryProvider.get()));
      });
    }

    @Override
    public void inject(PublicationDefectsFragment fragment) {
      fragment.presenter = providePresenterProvider.get();
      // The API is taken from the parent's client on each inject and is not cached here.
      fragment.publicationApi = Preconditions.checkNotNullFromComponent(publicationComponent.publicationClient()).getApi();
    }
  }
}
