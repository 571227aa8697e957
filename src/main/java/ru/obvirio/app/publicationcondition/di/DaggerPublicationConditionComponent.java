/*
 * Builds the dependency graph for the condition step's fragment, giving it a presenter and the
 * network API. The Builder needs a PublicationComponent before build and makes a default
 * PublicationConditionModule when none was given. The component keeps the parent component for
 * later use. It wraps repository and presenter creation in DoubleCheck providers, so each is made
 * on the first get and reused by that component. The presenter provider gets its repository
 * through the repository provider.
 */
package ru.obvirio.app.publicationcondition.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publication.data.network.PublicationClient;
import ru.obvirio.app.publication.di.PublicationComponent;
import ru.obvirio.app.publicationcondition.domain.PublicationConditionRepository;
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionFragment;
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublicationConditionComponent {
  private DaggerPublicationConditionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PublicationConditionModule publicationConditionModule;

    private PublicationComponent publicationComponent;

    private Builder() {
    }

    public Builder publicationConditionModule(PublicationConditionModule publicationConditionModule) {
      // Null is rejected immediately instead of surfacing at build.
      this.publicationConditionModule = Preconditions.checkNotNull(publicationConditionModule);
      return this;
    }

    public Builder publicationComponent(PublicationComponent publicationComponent) {
      this.publicationComponent = Preconditions.checkNotNull(publicationComponent);
      return this;
    }

    public PublicationConditionComponent build() {
      if (publicationConditionModule == null) {
        this.publicationConditionModule = new PublicationConditionModule();
      }
      // Throws an IllegalStateException if publicationComponent was never set.
      Preconditions.checkBuilderRequirement(publicationComponent, PublicationComponent.class);
      return new PublicationConditionComponentImpl(publicationConditionModule, publicationComponent);
    }
  }

  private static final class PublicationConditionComponentImpl implements PublicationConditionComponent {
    /**
     * Kept because inject reads the client from it on every call, outside the cached providers.
     */
    private final PublicationComponent publicationComponent;

    private Provider<PublicationConditionRepository> provideRepositoryProvider;

    private Provider<PublicationConditionPresenter> providePresenterProvider;

    private PublicationConditionComponentImpl(PublicationConditionModule module, PublicationComponent component) {
      this.publicationComponent = component;
      initialize(module, component);
    }

    private void initialize(final PublicationConditionModule module, final PublicationComponent component) {
      // Runs at most once per component; a null client or repository throws instead of being
      // cached.
      this.provideRepositoryProvider = DoubleCheck.provider(() -> {
        PublicationClient client = Preconditions.checkNotNullFromComponent(component.publicationClient());
        return Preconditions.checkNotNullFromProvides(module.provideRepository(client));
      });
      // Assigned second because its lambda calls the repository provider, so the presenter shares
      // the cached repository.
      this.providePresenterProvider = DoubleCheck.provider(() -> {
        PublishSubject<Result> resultsSubject = Preconditions.checkNotNullFromComponent(component.resultsSubject());
        return Preconditions.checkNotNullFromProvides(module.providePresenter(resultsSubject, provideRepositoryProvider.get()));
      });
    }

    @Override
    public void inject(PublicationConditionFragment fragment) {
      fragment.presenter = providePresenterProvider.get();
      // The API is taken from the parent's client on each inject and is not cached here. Unlike
      // the presenter, it is whatever publicationClient() yields at that moment.
      fragment.api = Preconditions.checkNotNullFromComponent(publicationComponent.publicationClient()).getApi();
    }
  }
}
