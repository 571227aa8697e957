/*
 * Builds the object graph for the awaiting-sales list screen. Builder is reachable only through
 * builder(). build requires an ApplicationComponent and falls back to a new AccountSalesModule.
 * The component creates the API from the app's Gson and OkHttp client, then the repository from
 * the API, then the presenter from a mapper, a GetSalesUseCase and the app's results subject, each
 * once on first request.
 */
package ru.obvirio.app.sale.saleawaitinglist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.sale.saleawaitinglist.data.AccountSalesApi;
import ru.obvirio.app.sale.saleawaitinglist.data.AccountSalesRepositoryImpl;
import ru.obvirio.app.sale.saleawaitinglist.domain.AccountSalesRepository;
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesUseCase;
import ru.obvirio.app.sale.saleawaitinglist.presentation.AwaitingSalesFragment;
import ru.obvirio.app.sale.saleawaitinglist.presentation.AwaitingSalesMapper;
import ru.obvirio.app.sale.saleawaitinglist.presentation.AwaitingSalesPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountSalesComponent {
  private DaggerAccountSalesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AccountSalesModule accountSalesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder accountSalesModule(AccountSalesModule accountSalesModule) {
      // Null is rejected here, so a module can only be left out, not cleared.
      this.accountSalesModule = Preconditions.checkNotNull(accountSalesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AccountSalesComponent build() {
      if (accountSalesModule == null) {
        this.accountSalesModule = new AccountSalesModule();
      }
      // Throws IllegalStateException when applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new AccountSalesComponentImpl(accountSalesModule, applicationComponent);
    }
  }

  private static final class AccountSalesComponentImpl implements AccountSalesComponent {
    private Provider<AccountSalesApi> provideApiProvider;

    private Provider<AccountSalesRepository> provideAccountSalesRepositoryProvider;

    private Provider<AwaitingSalesPresenter> presenterProvider;

    private AccountSalesComponentImpl(AccountSalesModule module, ApplicationComponent component) {
      // Method references defer reading Gson and the client until the API is first needed.
      this.provideApiProvider = DoubleCheck.provider(new AccountSalesModule_ProvideApiFactory(module,
          component::gson, component::okHttpClient));
      Provider<AccountSalesRepositoryImpl> repositoryImplProvider =
          () -> new AccountSalesRepositoryImpl(provideApiProvider.get());
      this.provideAccountSalesRepositoryProvider = DoubleCheck.provider(
          new AccountSalesModule_ProvideAccountSalesRepositoryFactory(module, repositoryImplProvider));
      // checkNotNullFromComponent throws if the app component returns a null results subject.
      // Otherwise the presenter and its use case are made once and then cached.
      this.presenterProvider = DoubleCheck.provider(() -> new AwaitingSalesPresenter(
          new AwaitingSalesMapper(),
          new GetSalesUseCase(provideAccountSalesRepositoryProvider.get()),
          Preconditions.checkNotNullFromComponent(component.resultsSubject())));
    }

    @Override
    public void inject(AwaitingSalesFragment fragment) {
      // Every fragment injected by this component instance receives the same presenter.
      fragment.presenter = presenterProvider.get();
    }
  }
}
