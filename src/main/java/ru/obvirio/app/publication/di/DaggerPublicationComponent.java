/*
 * Builds the object graph for one publication flow from an application graph and a
 * PublicationModule. The Builder needs both and will not build without either. It hands them to
 * PublicationComponentImpl, which wraps the module's three provide methods in memoizing providers.
 * As a result, each component keeps one client, one navigator and one presenter, each created on
 * its first use. Everything else is passed straight through from the application graph and checked
 * to be non-null on every call.
 */
package ru.obvirio.app.publication.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publication.data.network.PublicationClient;
import ru.obvirio.app.publication.presentation.PublicationActivity;
import ru.obvirio.app.publication.presentation.PublicationNavigator;
import ru.obvirio.app.publication.presentation.PublicationPresenter;
import ru.obvirio.app.publication.presentation.PublicationPresenterFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublicationComponent {
  private DaggerPublicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PublicationModule publicationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder publicationModule(PublicationModule publicationModule) {
      // checkNotNull throws NullPointerException here on a null module, so the error points at the
      // setter rather than at build().
      this.publicationModule = Preconditions.checkNotNull(publicationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PublicationComponent build() {
      // Each check throws IllegalStateException when its setter was never called, so both setters
      // must run before build().
      Preconditions.checkBuilderRequirement(publicationModule, PublicationModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PublicationComponentImpl(publicationModule, applicationComponent);
    }
  }

  private static final class PublicationComponentImpl implements PublicationComponent {
    /**
     * Kept for the pass-through methods and for inject(activity). The module itself is only
     * captured by the provider lambdas in initialize.
     */
    private final ApplicationComponent applicationComponent;

    private Provider<PublicationClient> provideClientProvider;

    private Provider<PublicationNavigator> provideNavigatorProvider;

    private Provider<PublicationPresenter> providePresenterProvider;

    private PublicationComponentImpl(PublicationModule module, ApplicationComponent component) {
      this.applicationComponent = component;
      initialize(module, component);
    }

    private void initialize(final PublicationModule module, final ApplicationComponent component) {
      // DoubleCheck runs the lambda at most once per component, on the first get(), and caches the
      // client. Gson, OkHttpClient and Database are read from the application graph only at that
      // moment.
      this.provideClientProvider = DoubleCheck.provider(() -> {
        Gson gson = Preconditions.checkNotNullFromComponent(component.gson());
        OkHttpClient okHttpClient = Preconditions.checkNotNullFromComponent(component.okHttpClient());
        Database database = Preconditions.checkNotNullFromComponent(component.database());
        return Preconditions.checkNotNullFromProvides(module.provideClient(gson, okHttpClient, database));
      });
      // One navigator per component, so every inject(activity) on this component gets the same
      // instance.
      this.provideNavigatorProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      // The presenter takes its client from provideClientProvider, so it uses the same cached
      // client that publicationClient() returns. The results subject is read from the application
      // graph once, on the first get().
      this.providePresenterProvider = DoubleCheck.provider(() -> {
        PublishSubject<Result> resultsSubject = Preconditions.checkNotNullFromComponent(component.resultsSubject());
        return Preconditions.checkNotNullFromProvides(module.providePresenter(resultsSubject, provideClientProvider.get()));
      });
    }

    @Override
    public void inject(PublicationActivity activity) {
      // database and accountManager are fetched from the application graph on every inject and are
      // not cached here. Only the navigator is this component's own single instance.
      activity.database = Preconditions.checkNotNullFromComponent(applicationComponent.database());
      activity.accountManager = Preconditions.checkNotNullFromComponent(applicationComponent.accountManager());
      activity.navigator = provideNavigatorProvider.get();
    }

    @Override
    public void inject(PublicationPresenterFragment fragment) {
      // Every fragment injected by this component receives the same presenter, built on the first
      // call.
      fragment.presenter = providePresenterProvider.get();
    }

    @Override
    public PublishSubject<Result> resultsSubject() {
      // Passed through from the application graph, so every publication component and the rest of
      // the app share one results subject.
      return Preconditions.checkNotNullFromComponent(applicationComponent.resultsSubject());
    }

    @Override
    public Database database() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.database());
    }

    @Override
    public Gson gson() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.gson());
    }

    @Override
    public OkHttpClient okHttpClient() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.okHttpClient());
    }

    @Override
    public AccountManager accountManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.accountManager());
    }

    @Override
    public PublicationClient publicationClient() {
      // The same client the presenter was built with.
      return provideClientProvider.get();
    }
  }
}
