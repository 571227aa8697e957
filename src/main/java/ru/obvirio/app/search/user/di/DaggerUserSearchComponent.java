/*
 * Assembles the user search dependency graph. The Builder falls back to a default module, requires
 * an ApplicationComponent, and then fills the component's provider fields in dependency order.
 * Every provider stored on the component is wrapped in DoubleCheck.provider, so the mapper, API,
 * repository, both use cases and the presenter are each created once per component and then
 * shared. Gson, OkHttpClient and the results subject come from ApplicationComponent through small
 * adapter providers that fail on a null return. inject() gives the fragment the single cached
 * presenter.
 */
package ru.obvirio.app.search.user.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.search.user.data.UserSearchRepositoryImpl_Factory;
import ru.obvirio.app.search.user.domain.save.UserSaveSearchUseCase_Factory;
import ru.obvirio.app.search.user.domain.search.UserSearchUseCase_Factory;
import ru.obvirio.app.search.user.presentation.UserSearchFragment;
import ru.obvirio.app.search.user.presentation.UserSearchPresenter;
import ru.obvirio.app.search.user.presentation.UserSearchPresenter_Factory;

@DaggerGenerated
public final class DaggerUserSearchComponent {

  public static final class Builder {
    /**
     * Assigned directly before build(). If it is still null, build() creates a default
     * UserSearchModule.
     */
    public UserSearchModule userSearchModule;

    /**
     * Must be assigned before build(), because checkBuilderRequirement fails when it is null.
     */
    public ApplicationComponent applicationComponent;

    public final UserSearchComponent build() {
      // Only the module gets a default. applicationComponent has none and is passed to
      // Preconditions.checkBuilderRequirement right after.
      if (userSearchModule == null) {
        this.userSearchModule = new UserSearchModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The component starts empty and its fields are filled afterwards. Each factory captures the
      // provider references it is given at construction, so every field must be assigned before
      // any factory that takes it is built, or that factory would capture null.
      UserSearchComponentImpl component = new UserSearchComponentImpl();
      // MapperFactory returns the shared UserSearchMapper.INSTANCE, so caching here only saves
      // repeated calls.
      component.mapperProvider = DoubleCheck.provider(new UserSearchModule_MapperFactory(userSearchModule));
      UserSearchComponentImpl.GsonProvider gsonProvider =
          new UserSearchComponentImpl.GsonProvider(applicationComponent);
      UserSearchComponentImpl.OkHttpClientProvider okHttpClientProvider =
          new UserSearchComponentImpl.OkHttpClientProvider(applicationComponent);
      // The Gson and OkHttpClient adapters are not cached themselves. Only the API factory's
      // result is cached, once per component.
      component.apiProvider = DoubleCheck.provider(new UserSearchModule_ApiFactory(userSearchModule, gsonProvider, okHttpClientProvider));
      // The repository goes through two layers. UserSearchRepositoryImpl_Factory builds the impl
      // from the cached API, and the module's RepoFactory receives that uncached factory. Only
      // RepoFactory's result is cached.
      component.repositoryProvider = DoubleCheck.provider(new UserSearchModule_RepoFactory(userSearchModule, new UserSearchRepositoryImpl_Factory(component.apiProvider)));
      // Both use cases take the same cached repository provider, so they share one repository
      // instance.
      component.useCaseProvider = DoubleCheck.provider(new UserSearchUseCase_Factory(component.repositoryProvider));
      component.saveUseCaseProvider = DoubleCheck.provider(new UserSaveSearchUseCase_Factory(component.repositoryProvider));
      // This provider is not passed through DoubleCheck.provider, unlike the ones stored on the
      // component, so each get() asks applicationComponent again.
      UserSearchComponentImpl.ResultsSubjectProvider resultsSubjectProvider =
          new UserSearchComponentImpl.ResultsSubjectProvider(applicationComponent);
      // The arguments follow UserSearchPresenter_Factory's constructor order: mapper, search use
      // case, save use case, results subject.
      component.presenterProvider = DoubleCheck.provider(new UserSearchPresenter_Factory(component.mapperProvider, component.useCaseProvider, component.saveUseCaseProvider, resultsSubjectProvider));
      return component;
    }
  }

  public static final class UserSearchComponentImpl implements UserSearchComponent {
    /**
     * The fields are raw Provider types, so inject() must cast what get() returns.
     */
    public Provider mapperProvider;

    // Never assigned by the builder.
    public Provider spareProvider;

    // Never assigned by the builder.
    public Provider spareProvider2;

    public Provider apiProvider;

    public Provider repositoryProvider;

    public Provider useCaseProvider;

    public Provider saveUseCaseProvider;

    // Never assigned by the builder.
    public Provider spareProvider3;

    public Provider presenterProvider;

    @Override
    public final void inject(UserSearchFragment target) {
      // presenterProvider is cached, so every fragment injected through one component receives the
      // same presenter.
      target.presenter = (UserSearchPresenter) presenterProvider.get();
    }

    /**
     * Adapts ApplicationComponent.gson() to a Provider. checkNotNullFromComponent fails on null
     * instead of passing it on to the API factory.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final ApplicationComponent applicationComponent;

      public GsonProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public final Gson get() {
        Gson gson = applicationComponent.gson();
        Preconditions.checkNotNullFromComponent(gson);
        return gson;
      }
    }

    /**
     * Adapts ApplicationComponent.okHttpClient() to a Provider and fails if it returns null.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final ApplicationComponent applicationComponent;

      public OkHttpClientProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public final OkHttpClient get() {
        OkHttpClient client = applicationComponent.okHttpClient();
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }

    /**
     * Returns whatever subject ApplicationComponent hands out on each call, failing on null.
     */
    public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
      public final ApplicationComponent applicationComponent;

      public ResultsSubjectProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public final PublishSubject<Result> get() {
        PublishSubject<Result> subject = applicationComponent.resultsSubject();
        Preconditions.checkNotNullFromComponent(subject);
        return subject;
      }
    }
  }
}
