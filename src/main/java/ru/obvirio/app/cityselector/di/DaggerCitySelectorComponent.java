/*
 * Builds the city picker's graph from a CitySelectorModule and the application component, creating
 * objects lazily on the first injection. The repository provider reads Gson and the OkHttpClient
 * from the application component and asks the module for the repository. The presenter provider
 * reads the results subject, takes the repository from the first provider and wraps it in the
 * three use cases. Both providers are memoized, so every injection from one component gets the
 * same presenter.
 */
package ru.obvirio.app.cityselector.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.cityselector.domain.CitySelectorRepository;
import ru.obvirio.app.cityselector.domain.history.AddToHistoryUseCase;
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesUseCase;
import ru.obvirio.app.cityselector.domain.search.SearchCitiesUseCase;
import ru.obvirio.app.cityselector.presentation.CitySelectorFragment;
import ru.obvirio.app.cityselector.presentation.CitySelectorMapper;
import ru.obvirio.app.cityselector.presentation.CitySelectorPresenter;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

/**
 * The city picker's graph on top of the ApplicationComponent: the repository, the three use cases
 * and the presenter, one of each per component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCitySelectorComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CitySelectorModule citySelectorModule;

    public ApplicationComponent applicationComponent;

    public Builder citySelectorModule(CitySelectorModule citySelectorModule) {
      this.citySelectorModule = Preconditions.checkNotNull(citySelectorModule);
      return this;
    }

    /** The application component the picker's graph depends on. */
    public Builder city(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module may be left out because it has a no-argument constructor. The application
     * component is required, and build throws if it was never set.
     */
    public CitySelectorComponent build() {
      if (citySelectorModule == null) {
        citySelectorModule = new CitySelectorModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new CitySelectorComponentImpl(citySelectorModule, applicationComponent);
    }
  }

  public static final class CitySelectorComponentImpl implements CitySelectorComponent {
    public final Provider repositoryProvider;

    public final Provider presenterProvider;

    public CitySelectorComponentImpl(CitySelectorModule module, ApplicationComponent applicationComponent) {
      // DoubleCheck keeps the first result of get(), so the module's method runs only on the first
      // request and later calls reuse its repository.
      repositoryProvider = DoubleCheck.provider(new Provider<CitySelectorRepository>() {
        @Override
        public CitySelectorRepository get() {
          Gson gson = applicationComponent.gson();
          // Throws if the application component hands back null, rather than passing the null on
          // to the module.
          Preconditions.checkNotNullFromComponent(gson);
          OkHttpClient client = applicationComponent.okHttpClient();
          Preconditions.checkNotNullFromComponent(client);
          return Preconditions.checkNotNullFromProvides(module.provideRepository(gson, client));
        }
      });
      presenterProvider = DoubleCheck.provider(new Provider<CitySelectorPresenter>() {
        @Override
        public CitySelectorPresenter get() {
          PublishSubject<Result> subject = applicationComponent.resultsSubject();
          Preconditions.checkNotNullFromComponent(subject);
          // Taken from the memoized provider, so all three use cases share the one repository.
          CitySelectorRepository repository = (CitySelectorRepository) repositoryProvider.get();
          return new CitySelectorPresenter(subject, new CitySelectorMapper(),
              new GetTopCitiesUseCase(repository), new SearchCitiesUseCase(repository),
              new AddToHistoryUseCase(repository));
        }
      });
    }

    /**
     * Repeated injection, or injection of several fragments, gets the same presenter.
     */
    @Override
    public void inject(CitySelectorFragment fragment) {
      fragment.presenter = (CitySelectorPresenter) presenterProvider.get();
    }
  }
}
