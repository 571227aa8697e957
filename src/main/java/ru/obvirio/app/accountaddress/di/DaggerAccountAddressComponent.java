/*
 * Builds the account-address object graph by hand. The Builder requires an ApplicationComponent,
 * and the component implementation wires a Retrofit API, the repository, three use cases and the
 * presenter from it. Both providers are wrapped in DoubleCheck, so within one component the
 * repository and the presenter are each created once, lazily, on their first get(). All three use
 * cases share the one repository.
 */
package ru.obvirio.app.accountaddress.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.obvirio.app.accountaddress.data.AccountAddressApi;
import ru.obvirio.app.accountaddress.data.AccountAddressRepositoryImpl;
import ru.obvirio.app.accountaddress.domain.AccountAddressRepository;
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressUseCase;
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressUseCase;
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressUseCase;
import ru.obvirio.app.accountaddress.presentation.AccountAddressFragment;
import ru.obvirio.app.accountaddress.presentation.AccountAddressMapper;
import ru.obvirio.app.accountaddress.presentation.AccountAddressPresenter;
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory;
import ru.obvirio.app.core.di.ApplicationComponent;

@DaggerGenerated
public final class DaggerAccountAddressComponent {
  private DaggerAccountAddressComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * checkNotNull rejects null immediately, and a second call replaces the earlier component.
     */
    public Builder setAppComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AccountAddressComponent build() {
      // If setAppComponent was never called, checkBuilderRequirement throws IllegalStateException,
      // because no default exists.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new AccountAddressComponentImpl(applicationComponent);
    }
  }

  private static final class AccountAddressComponentImpl implements AccountAddressComponent {
    private final Provider<AccountAddressPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private AccountAddressComponentImpl(ApplicationComponent applicationComponent) {
      // The account's endpoints are read and written with the application's client and Gson; the
      // API's absolute paths replace this base URL.
      Provider<AccountAddressRepository> repositoryProvider = DoubleCheck.provider(
          (Provider<AccountAddressRepository>) () -> {
            // Gson and the client are read only when the repository is first requested, and
            // checkNotNullFromComponent throws if the application component returns null.
            Gson gson = Preconditions.checkNotNullFromComponent(applicationComponent.gson());
            OkHttpClient client = Preconditions.checkNotNullFromComponent(applicationComponent.okHttpClient());
            AccountAddressApi api = new Retrofit.Builder()
                .baseUrl("https://store.example/api/v2/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new ErrorHandleCallAdapterFactory())
                .build()
                .create(AccountAddressApi.class);
            return new AccountAddressRepositoryImpl(api);
          });
      this.presenterProvider = DoubleCheck.provider((Provider<AccountAddressPresenter>) () -> {
        AccountAddressRepository repository = repositoryProvider.get();
        // The subject is held as a raw type, which the rawtypes and unchecked suppression on the
        // constructor covers.
        PublishSubject resultsSubject =
            Preconditions.checkNotNullFromComponent(applicationComponent.resultsSubject());
        return new AccountAddressPresenter(resultsSubject, new AccountAddressMapper(),
            new GetAddressUseCase(repository), new UpdateAddressUseCase(repository),
            new DeleteAddressUseCase(repository));
      });
    }

    @Override
    public void inject(AccountAddressFragment target) {
      // Fragments injected by one component all receive the same presenter instance.
      target.presenter = presenterProvider.get();
    }
  }
}
