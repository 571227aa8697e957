/*
 * Dagger component implementation for the stories screens. The Builder must receive an
 * ApplicationComponent before build. StoriesComponentImpl then resolves each binding from it on
 * every inject call and writes the results straight into fragment fields. Nothing is cached
 * between calls.
 */
package ru.obvirio.app.stories.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obvirio.app.analytics.AnalyticsSender;
import ru.obvirio.app.bargain.domain.PreferencesApi;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.feature.navigation.NavigationFeature;
import ru.obvirio.app.main.presentation.MainActivityModelFactory;
import ru.obvirio.app.stories.presentation.StoriesPagerForNewStoriesFragment;
import ru.obvirio.app.stories.presentation.StoryDisplayFragment;

@DaggerGenerated
public final class DaggerStoriesComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required dependency; it stays null until applicationComponent(...) is called.
     */
    public ApplicationComponent applicationComponent;

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected here at the call, not later at build time.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /** The module provides nothing this component uses; it is only checked. */
    @Deprecated
    public Builder storiesModule(StoriesModule storiesModule) {
      Preconditions.checkNotNull(storiesModule);
      return this;
    }

    public StoriesComponent build() {
      // Throws if applicationComponent(...) was never called, so a built component never holds a
      // null application component.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new StoriesComponentImpl(applicationComponent);
    }
  }

  public static final class StoriesComponentImpl implements StoriesComponent {
    public final ApplicationComponent applicationComponent;

    public StoriesComponentImpl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void injectStoriesPagerForNewStoriesFragment(
        StoriesPagerForNewStoriesFragment storiesPagerForNewStoriesFragment) {
      // Each injection builds a new MainActivityModelFactory from three application-level
      // bindings. Every binding is checked, so a null from the application component fails here
      // instead of later inside the fragment.
      ApplicationComponent applicationComponent = this.applicationComponent;
      PreferencesApi api = applicationComponent.preferencesApi();
      Preconditions.checkNotNullFromComponent(api);
      NavigationFeature feature = applicationComponent.navigationFeature();
      Preconditions.checkNotNullFromComponent(feature);
      Router router = applicationComponent.router();
      Preconditions.checkNotNullFromComponent(router);
      storiesPagerForNewStoriesFragment.modelFactory = new MainActivityModelFactory(api, feature, router);
      AnalyticsSender sender = applicationComponent.analyticsSender();
      Preconditions.checkNotNullFromComponent(sender);
      storiesPagerForNewStoriesFragment.analyticsSender = sender;
    }

    @Override
    public void injectStoryDisplayFragment(StoryDisplayFragment storyDisplayFragment) {
      // This fragment needs only the analytics sender, with the same null check.
      AnalyticsSender sender = applicationComponent.analyticsSender();
      Preconditions.checkNotNullFromComponent(sender);
      storyDisplayFragment.analyticsSender = sender;
    }
  }
}
