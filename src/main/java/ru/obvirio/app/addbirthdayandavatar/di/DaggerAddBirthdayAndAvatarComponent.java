/*
 * Assembles the object graph for the birthday and avatar screens from an
 * AddBirthdayAndAvatarModule and an ApplicationComponent. Builder collects the two inputs, and
 * build wires the providers in dependency order. Gson and OkHttpClient from the application feed
 * the API, the API feeds the repository, and the repository feeds three use cases; those use
 * cases, a mapper and the results subject then feed the presenter. Most links are wrapped in
 * DoubleCheck, so one component holds a single instance of each, and the three inject methods give
 * every fragment the same presenter.
 */
package ru.obvirio.app.addbirthdayandavatar.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.addbirthdayandavatar.data.AddBirthdayAndAvatarRepositoryImpl_Factory;
import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserUseCase_Factory;
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayUseCase_Factory;
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarUseCase_Factory;
import ru.obvirio.app.addbirthdayandavatar.presentation.AddAvatarFragment;
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayAndAvatarFragment;
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayAndAvatarMapper_Factory;
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayAndAvatarPresenter;
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayAndAvatarPresenter_Factory;
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayFragment;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
public final class DaggerAddBirthdayAndAvatarComponent {
  /**
   * Each call starts a separate builder, and components from different builders share only what
   * their ApplicationComponent supplies.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AddBirthdayAndAvatarModule module;

    public ApplicationComponent applicationComponent;

    public Builder addBirthdayAndAvatarModule(AddBirthdayAndAvatarModule module) {
      // A null module fails here at once with a NullPointerException rather than later inside
      // build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public final AddBirthdayAndAvatarComponent build() {
      // Both inputs are required; if either setter was skipped, checkBuilderRequirement throws an
      // IllegalStateException that names the missing class.
      Preconditions.checkBuilderRequirement(module, AddBirthdayAndAvatarModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      AddBirthdayAndAvatarComponentImpl impl = new AddBirthdayAndAvatarComponentImpl();
      // The results subject is not memoized, so each get asks applicationComponent again and any
      // sharing is up to the application component.
      impl.resultsSubjectProvider = new AddBirthdayAndAvatarComponentImpl.ResultsSubjectProvider(applicationComponent);
      // DoubleCheck.provider caches the first value produced, so the mapper is built once per
      // component.
      impl.addBirthdayAndAvatarMapperProvider = DoubleCheck.provider(AddBirthdayAndAvatarMapper_Factory.create());
      AddBirthdayAndAvatarComponentImpl.GsonProvider gsonProvider = new AddBirthdayAndAvatarComponentImpl.GsonProvider(applicationComponent);
      AddBirthdayAndAvatarComponentImpl.OkHttpClientProvider okHttpClientProvider = new AddBirthdayAndAvatarComponentImpl.OkHttpClientProvider(applicationComponent);
      // The order of these assignments matters: each factory receives provider fields set on the
      // lines above it, so moving a line earlier would pass null into that factory.
      impl.providesApiProvider = DoubleCheck.provider(new AddBirthdayAndAvatarModule_ProvidesApiFactory(module, gsonProvider, okHttpClientProvider));
      impl.addBirthdayAndAvatarRepositoryImplProvider = DoubleCheck.provider(new AddBirthdayAndAvatarRepositoryImpl_Factory(impl.providesApiProvider));
      // The module's repository provider wraps the concrete implementation provider, and the three
      // use cases below all depend on it, so they share one repository.
      impl.providesRepositoryProvider = DoubleCheck.provider(new AddBirthdayAndAvatarModule_ProvidesRepositoryFactory(module, impl.addBirthdayAndAvatarRepositoryImplProvider));
      impl.getUserUseCaseProvider = DoubleCheck.provider(new GetUserUseCase_Factory(impl.providesRepositoryProvider));
      impl.saveBirthdayAndAvatarUseCaseProvider = DoubleCheck.provider(new SaveBirthdayAndAvatarUseCase_Factory(impl.providesRepositoryProvider));
      impl.saveBirthdayUseCaseProvider = DoubleCheck.provider(new SaveBirthdayUseCase_Factory(impl.providesRepositoryProvider));
      // The presenter is memoized too, so the first inject call creates it and later calls from
      // any of the three fragments receive the same object.
      impl.addBirthdayAndAvatarPresenterProvider = DoubleCheck.provider(new AddBirthdayAndAvatarPresenter_Factory(impl.resultsSubjectProvider, impl.addBirthdayAndAvatarMapperProvider, impl.getUserUseCaseProvider, impl.saveBirthdayAndAvatarUseCaseProvider, impl.saveBirthdayUseCaseProvider));
      return impl;
    }
  }

  public static final class AddBirthdayAndAvatarComponentImpl implements AddBirthdayAndAvatarComponent {
    /**
     * The fields use the raw Provider type, so each value is cast where it is injected.
     */
    public Provider resultsSubjectProvider;

    public Provider addBirthdayAndAvatarMapperProvider;

    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public Provider providesApiProvider;

    public Provider addBirthdayAndAvatarRepositoryImplProvider;

    public Provider providesRepositoryProvider;

    public Provider getUserUseCaseProvider;

    public Provider saveBirthdayAndAvatarUseCaseProvider;

    public Provider saveBirthdayUseCaseProvider;

    public Provider addBirthdayAndAvatarPresenterProvider;

    @Override
    public final void inject(AddBirthdayAndAvatarFragment fragment) {
      fragment.presenter = (AddBirthdayAndAvatarPresenter) addBirthdayAndAvatarPresenterProvider.get();
    }

    @Override
    public final void inject(AddAvatarFragment fragment) {
      fragment.presenter = (AddBirthdayAndAvatarPresenter) addBirthdayAndAvatarPresenterProvider.get();
    }

    @Override
    public final void inject(AddBirthdayFragment fragment) {
      fragment.presenter = (AddBirthdayAndAvatarPresenter) addBirthdayAndAvatarPresenterProvider.get();
    }

    /**
     * Adapts the application component's resultsSubject into a Provider and checks the value on
     * every get.
     */
    public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
      public final ApplicationComponent applicationComponent;

      public ResultsSubjectProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Result> get() {
        PublishSubject<Result> subject = applicationComponent.resultsSubject();
        // A null from the application component becomes a NullPointerException here instead of
        // reaching the presenter.
        Preconditions.checkNotNullFromComponent(subject);
        return subject;
      }
    }

    /**
     * Same adapter pattern as ResultsSubjectProvider, here for the application-wide Gson passed to
     * the API factory.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final ApplicationComponent applicationComponent;

      public GsonProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Gson get() {
        Gson gson = applicationComponent.gson();
        Preconditions.checkNotNullFromComponent(gson);
        return gson;
      }
    }

    /**
     * Supplies the application's OkHttpClient to the API factory built in build, with the same
     * null check on every get.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final ApplicationComponent applicationComponent;

      public OkHttpClientProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public OkHttpClient get() {
        OkHttpClient client = applicationComponent.okHttpClient();
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }
  }
}
