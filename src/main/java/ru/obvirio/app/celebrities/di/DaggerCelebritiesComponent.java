/*
 * Assembles CelebritiesComponent from a CelebritiesModule and an ApplicationComponent, then
 * injects CelebritiesFragment. Builder collects both parts, and build() will not finish until each
 * is set. inject() takes Gson, OkHttpClient, Database and the results subject from
 * ApplicationComponent and builds the API and repository through the module. It then gives the
 * fragment a new presenter whose three use cases share one repository.
 */
package ru.obvirio.app.celebrities.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obvirio.app.celebrities.domain.CelebritiesRepository;
import ru.obvirio.app.celebrities.domain.GetCelebritiesUseCase;
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserUseCase;
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserUseCase;
import ru.obvirio.app.celebrities.presentation.CelebritiesFragment;
import ru.obvirio.app.celebrities.presentation.CelebritiesMapper;
import ru.obvirio.app.celebrities.presentation.CelebritiesPresenter;
import ru.obvirio.app.core.di.ApplicationComponent;

@DaggerGenerated
public final class DaggerCelebritiesComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CelebritiesModule celebritiesModule;

    public ApplicationComponent applicationComponent;

    /**
     * A null module fails here with NullPointerException rather than later in build().
     */
    public Builder celebritiesModule(CelebritiesModule celebritiesModule) {
      this.celebritiesModule = Preconditions.checkNotNull(celebritiesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of any part left
     * unset.
     */
    public CelebritiesComponent build() {
      Preconditions.checkBuilderRequirement(celebritiesModule, CelebritiesModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new CelebritiesComponentImpl(celebritiesModule, applicationComponent);
    }
  }

  public static final class CelebritiesComponentImpl implements CelebritiesComponent {
    public final CelebritiesModule celebritiesModule;

    public final ApplicationComponent applicationComponent;

    public CelebritiesComponentImpl(CelebritiesModule celebritiesModule,
        ApplicationComponent applicationComponent) {
      this.celebritiesModule = celebritiesModule;
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(CelebritiesFragment fragment) {
      // Nothing is kept between calls: each inject builds a fresh API client and repository. Any
      // provider that returns null stops injection with NullPointerException.
      CelebritiesRepository repository = Preconditions.checkNotNullFromProvides(
          celebritiesModule.provideRepository(
              Preconditions.checkNotNullFromProvides(celebritiesModule.provideApi(
                  Preconditions.checkNotNullFromComponent(applicationComponent.gson()),
                  Preconditions.checkNotNullFromComponent(applicationComponent.okHttpClient()))),
              Preconditions.checkNotNullFromComponent(applicationComponent.database())));
      // One repository backs the get, follow and unfollow use cases, and the mapper is created
      // anew for each injection.
      fragment.presenter = new CelebritiesPresenter(
          Preconditions.checkNotNullFromComponent(applicationComponent.resultsSubject()),
          new GetCelebritiesUseCase(repository),
          new SubscribeUserUseCase(repository),
          new UnsubscribeUserUseCase(repository),
          new CelebritiesMapper());
    }
  }
}
