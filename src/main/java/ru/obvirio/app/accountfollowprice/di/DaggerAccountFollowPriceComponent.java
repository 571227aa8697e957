/*
 * Builds the followed-price component in the form Dagger generates. The builder requires an
 * application component and creates a default module when none is given. The component then
 * creates the API, the repository and the presenter lazily, each through a memoizing provider. The
 * first inject call pulls the whole chain: the presenter needs the repository, and the repository
 * needs the API.
 */
package ru.obvirio.app.accountfollowprice.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.accountfollowprice.data.AccountFollowPriceApi;
import ru.obvirio.app.accountfollowprice.domain.AccountFollowPriceRepository;
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPriceFragment;
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPricePresenter;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountFollowPriceComponent {
  private DaggerAccountFollowPriceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AccountFollowPriceModule accountFollowPriceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder accountFollowPriceModule(AccountFollowPriceModule accountFollowPriceModule) {
      this.accountFollowPriceModule = Preconditions.checkNotNull(accountFollowPriceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing module is replaced by a default instance. A missing application component makes
     * checkBuilderRequirement throw IllegalStateException, so applicationComponent must be called
     * before build.
     */
    public AccountFollowPriceComponent build() {
      if (accountFollowPriceModule == null) {
        this.accountFollowPriceModule = new AccountFollowPriceModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new AccountFollowPriceComponentImpl(accountFollowPriceModule, applicationComponent);
    }
  }

  private static final class AccountFollowPriceComponentImpl implements AccountFollowPriceComponent {
    private Provider<AccountFollowPriceApi> provideApiProvider;

    private Provider<AccountFollowPriceRepository> provideRepositoryProvider;

    private Provider<AccountFollowPricePresenter> providePresenterProvider;

    private AccountFollowPriceComponentImpl(AccountFollowPriceModule module, ApplicationComponent component) {
      initialize(module, component);
    }

    /**
     * DoubleCheck wraps each factory so that it runs at most once per component, using
     * double-checked locking across threads; every later get returns the same instance. Each value
     * taken from the application component is checked, and a null throws NullPointerException.
     */
    private void initialize(final AccountFollowPriceModule module, final ApplicationComponent component) {
      this.provideApiProvider = DoubleCheck.provider(() -> {
        Gson gson = Preconditions.checkNotNullFromComponent(component.gson());
        OkHttpClient okHttpClient = Preconditions.checkNotNullFromComponent(component.okHttpClient());
        return Preconditions.checkNotNullFromProvides(module.provideApi(gson, okHttpClient));
      });
      this.provideRepositoryProvider = DoubleCheck.provider(() -> {
        Database database = Preconditions.checkNotNullFromComponent(component.database());
        return Preconditions.checkNotNullFromProvides(module.provideRepository(provideApiProvider.get(), database));
      });
      this.providePresenterProvider = DoubleCheck.provider(() -> {
        PublishSubject<Result> resultsSubject = Preconditions.checkNotNullFromComponent(component.resultsSubject());
        return Preconditions.checkNotNullFromProvides(module.providePresenter(resultsSubject, provideRepositoryProvider.get()));
      });
    }

    @Override
    public void inject(AccountFollowPriceFragment fragment) {
      // Every inject on one component sets the same presenter because the provider memoizes it; a
      // newly built component gives a new presenter.
      fragment.presenter = providePresenterProvider.get();
    }
  }
}
