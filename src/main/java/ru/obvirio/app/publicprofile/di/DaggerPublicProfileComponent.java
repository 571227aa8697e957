/*
 * Wires the public profile screen's dependency graph and injects it into a ProfileFragment. The
 * Builder needs both a PublicProfileModule and an ApplicationComponent before build succeeds. The
 * component constructor then builds providers in dependency order: module values and app-wide
 * objects first, then the API, the repository, the nine use cases and finally the
 * ProfilePresenter. Most providers are wrapped in DoubleCheck, so each object is created once per
 * component instance and shared. inject then copies the presenter and the app's AccountManager
 * into the fragment.
 */
package ru.obvirio.app.publicprofile.di;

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
import ru.obvirio.app.publicprofile.data.PublicProfileRepositoryImpl_Factory;
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesUseCase_Factory;
import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsUseCase_Factory;
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsUseCase_Factory;
import ru.obvirio.app.publicprofile.domain.products.GetProductsUseCase_Factory;
import ru.obvirio.app.publicprofile.domain.profile.GetBansUseCase_Factory;
import ru.obvirio.app.publicprofile.domain.profile.GetProfileUseCase_Factory;
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesUseCase_Factory;
import ru.obvirio.app.publicprofile.domain.subscribe.SubscribeUseCase_Factory;
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeUseCase_Factory;
import ru.obvirio.app.publicprofile.presentation.ProfileFragment;
import ru.obvirio.app.publicprofile.presentation.ProfileMapper_Factory;
import ru.obvirio.app.publicprofile.presentation.ProfilePresenter;
import ru.obvirio.app.publicprofile.presentation.ProfilePresenter_Factory;

@DaggerGenerated
public final class DaggerPublicProfileComponent {
  public static final class Builder {
    /**
     * Both Builder fields are public and set directly by the caller; build reads them as they
     * stand at that moment.
     */
    public PublicProfileModule module;

    public ApplicationComponent applicationComponent;

    public final PublicProfileComponent build() {
      // checkBuilderRequirement throws IllegalStateException if either field is still null, so no
      // component is built from a half-filled builder.
      Preconditions.checkBuilderRequirement(module, PublicProfileModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PublicProfileComponentImpl(module, applicationComponent);
    }
  }

  /**
   * Holds one provider per binding; a component instance owns its own cached objects, so two
   * components built from two builders share nothing but what the ApplicationComponent hands out.
   */
  public static final class PublicProfileComponentImpl implements PublicProfileComponent {
    public final ApplicationComponent applicationComponent;

    public final Provider resultsSubjectProvider;

    public final Provider provideUserIdProvider;

    public final Provider profileMapperProvider;

    public final Provider provideContextProvider;

    // Never assigned; the constructor keeps this provider in a local.
    public Provider gsonProvider;

    // Never assigned; the constructor keeps this provider in a local.
    public Provider okHttpClientProvider;

    public final Provider provideApiProvider;

    // Never assigned; the constructor keeps this provider in a local.
    public Provider databaseProvider;

    public final Provider publicProfileRepositoryImplProvider;

    public final Provider provideRepositoryProvider;

    public final Provider getProductsUseCaseProvider;

    public final Provider getProfileUseCaseProvider;

    public final Provider getBansUseCaseProvider;

    public final Provider getFavoritesUseCaseProvider;

    public final Provider subscribeUseCaseProvider;

    public final Provider unsubscribeUseCaseProvider;

    public final Provider getLikedBrandsUseCaseProvider;

    public final Provider getFollowingsUseCaseProvider;

    public final Provider getStoriesUseCaseProvider;

    public final Provider profilePresenterProvider;

    public PublicProfileComponentImpl(
        PublicProfileModule module, ApplicationComponent applicationComponentParam) {

      this.applicationComponent = applicationComponentParam;
      // Not wrapped in DoubleCheck, so each get asks the ApplicationComponent again for the
      // results subject, which keeps any sharing under the app component's control.
      this.resultsSubjectProvider =
          new ResultsSubjectProvider(applicationComponentParam);
      // Cached because the user id feeds both the mapper and the presenter, which therefore see
      // the same Long.
      this.provideUserIdProvider =
          DoubleCheck.provider(new PublicProfileModule_ProvideUserIdFactory(module));
      this.profileMapperProvider =
          DoubleCheck.provider(new ProfileMapper_Factory(provideUserIdProvider));
      this.provideContextProvider =
          DoubleCheck.provider(new PublicProfileModule_ProvideContextFactory(module));
      // These two app-level sources are read only when the API provider first builds, because that
      // provider is cached in DoubleCheck.
      GsonProvider gsonSource = new GsonProvider(applicationComponentParam);
      OkHttpClientProvider okHttpClientSource = new OkHttpClientProvider(applicationComponentParam);
      this.provideApiProvider =
          DoubleCheck.provider(
              new PublicProfileModule_ProvideApiFactory(
                  module, gsonSource, okHttpClientSource));
      DatabaseProvider databaseSource = new DatabaseProvider(applicationComponentParam);
      // The repository needs the API and context providers above, so this line must follow them;
      // once cached, all nine use cases receive the same repository instance.
      this.publicProfileRepositoryImplProvider =
          DoubleCheck.provider(
              new PublicProfileRepositoryImpl_Factory(
                  provideApiProvider, provideContextProvider, databaseSource));
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              new PublicProfileModule_ProvideRepositoryFactory(
                  module, publicProfileRepositoryImplProvider));
      // Each use case reads the cached repository provider, so for example GetProductsUseCase and
      // GetProfileUseCase built here share one PublicProfileRepositoryImpl.
      this.getProductsUseCaseProvider =
          DoubleCheck.provider(new GetProductsUseCase_Factory(provideRepositoryProvider));
      this.getProfileUseCaseProvider =
          DoubleCheck.provider(new GetProfileUseCase_Factory(provideRepositoryProvider));
      this.getBansUseCaseProvider =
          DoubleCheck.provider(new GetBansUseCase_Factory(provideRepositoryProvider));
      this.getFavoritesUseCaseProvider =
          DoubleCheck.provider(new GetFavoritesUseCase_Factory(provideRepositoryProvider));
      this.subscribeUseCaseProvider =
          DoubleCheck.provider(new SubscribeUseCase_Factory(provideRepositoryProvider));
      this.unsubscribeUseCaseProvider =
          DoubleCheck.provider(new UnsubscribeUseCase_Factory(provideRepositoryProvider));
      this.getLikedBrandsUseCaseProvider =
          DoubleCheck.provider(new GetLikedBrandsUseCase_Factory(provideRepositoryProvider));
      this.getFollowingsUseCaseProvider =
          DoubleCheck.provider(new GetFollowingsUseCase_Factory(provideRepositoryProvider));
      this.getStoriesUseCaseProvider =
          DoubleCheck.provider(new GetStoriesUseCase_Factory(provideRepositoryProvider));
      // The presenter is cached too, so injecting two fragments from the same component hands both
      // the same ProfilePresenter; argument order must match ProfilePresenter_Factory's
      // constructor.
      this.profilePresenterProvider =
          DoubleCheck.provider(
              new ProfilePresenter_Factory(
                  resultsSubjectProvider,
                  profileMapperProvider,
                  getProductsUseCaseProvider,
                  getProfileUseCaseProvider,
                  getBansUseCaseProvider,
                  getFavoritesUseCaseProvider,
                  subscribeUseCaseProvider,
                  unsubscribeUseCaseProvider,
                  getLikedBrandsUseCaseProvider,
                  getFollowingsUseCaseProvider,
                  provideUserIdProvider,
                  getStoriesUseCaseProvider));
    }

    @Override
    public final void inject(ProfileFragment fragment) {
      // The presenter is assigned first, so if the account manager check below throws, the
      // fragment keeps the new presenter but not an account manager.
      fragment.presenter = (ProfilePresenter) profilePresenterProvider.get();
      AccountManager manager = applicationComponent.accountManager();
      // Throws NullPointerException when the application component returns null, before the field
      // is touched.
      Preconditions.checkNotNullFromComponent(manager);
      fragment.accountManager = manager;
    }

    /**
     * Adapts an ApplicationComponent accessor to a Provider; the three classes below follow the
     * same pattern for Gson, OkHttpClient and Database, each failing fast with a
     * NullPointerException when the app component returns null.
     */
    public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
      public final ApplicationComponent applicationComponent;

      public ResultsSubjectProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Result> get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.resultsSubject());
      }
    }

    public static final class GsonProvider implements Provider<Gson> {
      public final ApplicationComponent applicationComponent;

      public GsonProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.gson());
      }
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final ApplicationComponent applicationComponent;

      public OkHttpClientProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.okHttpClient());
      }
    }

    public static final class DatabaseProvider implements Provider<Database> {
      public final ApplicationComponent applicationComponent;

      public DatabaseProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Database get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.database());
      }
    }
  }
}
