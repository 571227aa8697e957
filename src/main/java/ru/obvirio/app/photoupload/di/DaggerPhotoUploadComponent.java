/*
 * Builds the photo upload component from a PhotoUploadModule and an ApplicationComponent, and both
 * must be set before build. Each binding is wrapped in a DoubleCheck provider, so the API,
 * repository, notification manager and presenter are each created once per component instance, on
 * their first get. The API takes Gson and OkHttpClient from the application component, and the
 * repository takes the API. The presenter takes the application's results subject and the
 * repository. inject hands the presenter and the notification manager to a service.
 */
package ru.obvirio.app.photoupload.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.core.presentation.AppNotificationManager;
import ru.obvirio.app.photoupload.data.PhotoUploadApi;
import ru.obvirio.app.photoupload.domain.PhotoUploadRepository;
import ru.obvirio.app.photoupload.presentation.PhotoUploadingPresenter;
import ru.obvirio.app.photoupload.presentation.PhotoUploadingService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPhotoUploadComponent {
  private DaggerPhotoUploadComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PhotoUploadModule photoUploadModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder module(PhotoUploadModule photoUploadModule) {
      // A null module fails here at once, not later at build.
      this.photoUploadModule = Preconditions.checkNotNull(photoUploadModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PhotoUploadComponent build() {
      // build throws when either dependency was never set on the builder.
      Preconditions.checkBuilderRequirement(photoUploadModule, PhotoUploadModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PhotoUploadComponentImpl(photoUploadModule, applicationComponent);
    }
  }

  private static final class PhotoUploadComponentImpl implements PhotoUploadComponent {
    private Provider<PhotoUploadApi> provideApiProvider;

    private Provider<PhotoUploadRepository> provideRepositoryProvider;

    private Provider<AppNotificationManager> provideNotificationManagerProvider;

    private Provider<PhotoUploadingPresenter> providePresenterProvider;

    private PhotoUploadComponentImpl(PhotoUploadModule module, ApplicationComponent component) {
      initialize(module, component);
    }

    private void initialize(final PhotoUploadModule module, final ApplicationComponent component) {
      // Nothing is created yet. The API is built on the first get, which comes from the repository
      // provider when the presenter is first requested.
      this.provideApiProvider = DoubleCheck.provider(() -> {
        // Throws when the application component returns null for Gson or the client.
        Gson gson = Preconditions.checkNotNullFromComponent(component.gson());
        OkHttpClient okHttpClient = Preconditions.checkNotNullFromComponent(component.okHttpClient());
        return Preconditions.checkNotNullFromProvides(module.provideApi(gson, okHttpClient));
      });
      this.provideRepositoryProvider = DoubleCheck.provider(() ->
          Preconditions.checkNotNullFromProvides(module.provideRepository(provideApiProvider.get())));
      this.provideNotificationManagerProvider = DoubleCheck.provider(() ->
          Preconditions.checkNotNullFromProvides(module.provideNotificationManager()));
      // Getting the presenter pulls the whole chain in order: API, then repository, then
      // presenter.
      this.providePresenterProvider = DoubleCheck.provider(() -> {
        PublishSubject<Result> resultsSubject = Preconditions.checkNotNullFromComponent(component.resultsSubject());
        return Preconditions.checkNotNullFromProvides(module.providePresenter(resultsSubject, provideRepositoryProvider.get()));
      });
    }

    @Override
    public void inject(PhotoUploadingService service) {
      // Fields are assigned directly. Every service injected through the same component gets the
      // same presenter and notification manager.
      service.presenter = providePresenterProvider.get();
      service.notificationManager = provideNotificationManagerProvider.get();
    }
  }
}
