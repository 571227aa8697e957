/*
 * Assembles LauncherComponent from a LauncherModule and the ApplicationComponent. Builder collects
 * both, and build refuses to run without either. The component wraps the module's three providers
 * in DoubleCheck, so each object is made once per component and only on first use. The repository
 * provider pulls the api and mapper providers in turn. inject fills both fields of
 * LauncherActivity.
 */
package ru.obvirio.app.launcher.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.obvirio.app.bargain.domain.PreferencesApi;
import ru.obvirio.app.catalogmenulandingnew.domain.mappers.CatalogMenuLandingMapper;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.providers.SettingsProvider;
import ru.obvirio.app.launcher.LauncherActivity;
import ru.obvirio.app.launcher.data.network.LauncherApi;
import ru.obvirio.app.launcher.domain.LauncherRepository;
import ru.obvirio.app.localization.LocaleSettingsHolder;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLauncherComponent {
  private DaggerLauncherComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LauncherModule launcherModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder launcherModule(LauncherModule launcherModule) {
      // A null module throws NullPointerException at once, not later in build.
      this.launcherModule = Preconditions.checkNotNull(launcherModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LauncherComponent build() {
      // Throws IllegalStateException when a setter was never called.
      Preconditions.checkBuilderRequirement(launcherModule, LauncherModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new LauncherComponentImpl(launcherModule, applicationComponent);
    }
  }

  private static final class LauncherComponentImpl implements LauncherComponent {
    private final ApplicationComponent applicationComponent;

    /**
     * Not final because initialize assigns it after the constructor has stored
     * applicationComponent.
     */
    private Provider<LauncherApi> provideApiProvider;

    private Provider<CatalogMenuLandingMapper> provideMapperProvider;

    private Provider<LauncherRepository> provideRepositoryProvider;

    private LauncherComponentImpl(LauncherModule launcherModule, ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
      initialize(launcherModule, applicationComponent);
    }

    private void initialize(final LauncherModule module, final ApplicationComponent component) {
      // DoubleCheck runs the lambda on the first get and returns the same result afterwards, with
      // locking for concurrent callers. provideApi therefore reads the stored environment when the
      // repository is first requested, not when build runs.
      this.provideApiProvider = DoubleCheck.provider(() -> {
        Gson gson = Preconditions.checkNotNullFromComponent(component.gson());
        OkHttpClient okHttpClient = Preconditions.checkNotNullFromComponent(component.okHttpClient());
        PreferencesApi preferences = Preconditions.checkNotNullFromComponent(component.preferencesApi());
        // A null result from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideApi(gson, okHttpClient, preferences));
      });
      this.provideMapperProvider = DoubleCheck.provider(() -> {
        Gson gson = Preconditions.checkNotNullFromComponent(component.gson());
        SettingsProvider settingsProvider = Preconditions.checkNotNullFromComponent(component.settingsProvider());
        return Preconditions.checkNotNullFromProvides(module.provideMapper(gson, settingsProvider));
      });
      // Getting the repository first gets the api and the mapper, so one inject creates all three.
      this.provideRepositoryProvider = DoubleCheck.provider(() -> {
        Database database = Preconditions.checkNotNullFromComponent(component.database());
        PreferencesApi preferences = Preconditions.checkNotNullFromComponent(component.preferencesApi());
        LocaleSettingsHolder holder = Preconditions.checkNotNullFromComponent(component.localeSettingsHolder());
        return Preconditions.checkNotNullFromProvides(module.provideRepository(
            provideApiProvider.get(), database, provideMapperProvider.get(), preferences, holder));
      });
    }

    @Override
    public void inject(LauncherActivity activity) {
      // A second inject on the same component receives the same repository.
      activity.repository = provideRepositoryProvider.get();
      // Preferences are not cached in this component; each inject asks ApplicationComponent again.
      activity.preferences = Preconditions.checkNotNullFromComponent(applicationComponent.preferencesApi());
    }
  }
}
