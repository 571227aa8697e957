/*
 * Assembles the notification settings objects on demand. A builder checks the two inputs, and the
 * component implementation wires lazy providers from the API up to the presenter. Every provider
 * is wrapped in DoubleCheck, so the first get creates the object and later gets return that same
 * instance. Gson, the OkHttpClient and the results PublishSubject come from ApplicationComponent,
 * and inject hands the cached presenter to the fragment.
 */
package ru.obvirio.app.accountpushnotifications.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.accountpushnotifications.data.AccountPushNotificationsSettingsApi;
import ru.obvirio.app.accountpushnotifications.data.AccountPushNotificationsSettingsRepositoryImpl;
import ru.obvirio.app.accountpushnotifications.domain.AccountPushNotificationsSettingsRepository;
import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsUseCase;
import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsUseCase_Factory;
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsUseCase;
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsUseCase_Factory;
import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsUseCase;
import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsUseCase_Factory;
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsUseCase;
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsUseCase_Factory;
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsUseCase;
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsUseCase_Factory;
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsUseCase;
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsUseCase_Factory;
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsFragment;
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsMapper;
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsPresenter;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

/**
 * The notification settings screen's graph on top of the ApplicationComponent: the API, the
 * repository, the six use cases and the presenter, one of each per component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountPushNotificationsSettingsComponent {
  public static Builder builder() {
    return new Builder();
  }

  // Collects the module and the ApplicationComponent. Both setters reject null with a
  // NullPointerException at once rather than at build time.
  public static final class Builder {
    public AccountPushNotificationsSettingsModule module;

    public ApplicationComponent applicationComponent;

    public Builder accountPushNotificationsSettingsModule(AccountPushNotificationsSettingsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new instance, since it holds no state. The
     * ApplicationComponent is required, and checkBuilderRequirement throws IllegalStateException
     * when it was never set.
     */
    public AccountPushNotificationsSettingsComponent build() {
      if (module == null) {
        module = new AccountPushNotificationsSettingsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new AccountPushNotificationsSettingsComponentImpl(module, applicationComponent);
    }
  }

  // The provider fields are raw types, so each use casts the value back to its type. All providers
  // are created in the constructor, but nothing is built until the first get.
  public static final class AccountPushNotificationsSettingsComponentImpl
      implements AccountPushNotificationsSettingsComponent {
    public final Provider apiProvider;

    public final Provider repositoryProvider;

    public final Provider getPushSettingsUseCaseProvider;

    public final Provider getEmailSettingsUseCaseProvider;

    public final Provider setPushSettingsUseCaseProvider;

    public final Provider setEmailSettingsUseCaseProvider;

    public final Provider getWhatsappSettingsUseCaseProvider;

    public final Provider setWhatsappSettingsUseCaseProvider;

    public final Provider presenterProvider;

    /**
     * The order of assignment matters. The use case factories take repositoryProvider's value when
     * they are constructed, so it must be assigned before them or they would hold null. The
     * anonymous providers read the fields only inside get, after the constructor has finished.
     */
    public AccountPushNotificationsSettingsComponentImpl(
        AccountPushNotificationsSettingsModule module, ApplicationComponent applicationComponent) {
      // A null Gson or client from ApplicationComponent throws a NullPointerException before
      // provideApi runs.
      apiProvider = DoubleCheck.provider(new Provider<AccountPushNotificationsSettingsApi>() {
        @Override
        public AccountPushNotificationsSettingsApi get() {
          Gson gson = applicationComponent.gson();
          Preconditions.checkNotNullFromComponent(gson);
          OkHttpClient client = applicationComponent.okHttpClient();
          Preconditions.checkNotNullFromComponent(client);
          return Preconditions.checkNotNullFromProvides(module.provideApi(gson, client));
        }
      });
      // The implementation is built here with the cached API and passed through provideRepository.
      // DoubleCheck caches the result, so all six use cases share one repository.
      repositoryProvider = DoubleCheck.provider(new Provider<AccountPushNotificationsSettingsRepository>() {
        @Override
        public AccountPushNotificationsSettingsRepository get() {
          return Preconditions.checkNotNullFromProvides(module.provideRepository(
              new AccountPushNotificationsSettingsRepositoryImpl(
                  (AccountPushNotificationsSettingsApi) apiProvider.get())));
        }
      });
      // The use case factories are unscoped and make a new use case on every get; the DoubleCheck
      // wrapper is what keeps one per component.
      getPushSettingsUseCaseProvider = DoubleCheck.provider(new GetPushSettingsUseCase_Factory(repositoryProvider));
      getEmailSettingsUseCaseProvider = DoubleCheck.provider(new GetEmailSettingsUseCase_Factory(repositoryProvider));
      setPushSettingsUseCaseProvider = DoubleCheck.provider(new SetPushSettingsUseCase_Factory(repositoryProvider));
      setEmailSettingsUseCaseProvider = DoubleCheck.provider(new SetEmailSettingsUseCase_Factory(repositoryProvider));
      getWhatsappSettingsUseCaseProvider = DoubleCheck.provider(new GetWhatsappSettingsUseCase_Factory(repositoryProvider));
      setWhatsappSettingsUseCaseProvider = DoubleCheck.provider(new SetWhatsappSettingsUseCase_Factory(repositoryProvider));
      // The arguments follow the presenter's constructor order: get push, get email, set push, set
      // email, then the WhatsApp get and set, the mapper's single INSTANCE and the results
      // subject.
      presenterProvider = DoubleCheck.provider(new Provider<AccountPushNotificationsSettingsPresenter>() {
        @Override
        public AccountPushNotificationsSettingsPresenter get() {
          PublishSubject<Result> subject = applicationComponent.resultsSubject();
          Preconditions.checkNotNullFromComponent(subject);
          return new AccountPushNotificationsSettingsPresenter(
              (GetPushSettingsUseCase) getPushSettingsUseCaseProvider.get(),
              (GetEmailSettingsUseCase) getEmailSettingsUseCaseProvider.get(),
              (SetPushSettingsUseCase) setPushSettingsUseCaseProvider.get(),
              (SetEmailSettingsUseCase) setEmailSettingsUseCaseProvider.get(),
              (GetWhatsappSettingsUseCase) getWhatsappSettingsUseCaseProvider.get(),
              (SetWhatsappSettingsUseCase) setWhatsappSettingsUseCaseProvider.get(),
              AccountPushNotificationsSettingsMapper.INSTANCE,
              subject);
        }
      });
    }

    /**
     * Writes the field directly, so the fragment's presenter field must not be private. Repeated
     * injections, even into different fragments, get the same presenter for as long as this
     * component lives.
     */
    @Override
    public void inject(AccountPushNotificationsSettingsFragment fragment) {
      fragment.presenter = (AccountPushNotificationsSettingsPresenter) presenterProvider.get();
    }
  }
}
