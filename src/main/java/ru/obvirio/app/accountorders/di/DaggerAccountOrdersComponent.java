/*
 * Builds and holds the orders list's graph. Builder collects the application and the context, and
 * build checks that both are set. The component wires three lazy providers, for the API, the
 * repository and the presenter, each feeding the next; inject pulls the presenter through that
 * chain.
 */
package ru.obvirio.app.accountorders.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obvirio.app.accountorders.data.AccountOrdersApi;
import ru.obvirio.app.accountorders.domain.AccountOrdersRepository;
import ru.obvirio.app.accountorders.presentation.AccountOrdersFragment;
import ru.obvirio.app.accountorders.presentation.AccountOrdersPresenter;
import ru.obvirio.app.core.presentation.AndroidApplication;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountOrdersComponent {
  private DaggerAccountOrdersComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AccountOrdersComponent.Builder {
    private AndroidApplication application;

    private Context context;

    private Builder() {
    }

    @Override
    public Builder application(AndroidApplication application) {
      // Null is rejected here at the call, not later at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AccountOrdersComponent build() {
      Preconditions.checkBuilderRequirement(application, AndroidApplication.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      // The context was only checked; no provider takes it, so only the application and a new
      // module are passed on.
      return new AccountOrdersComponentImpl(new AccountOrdersModule(), application);
    }
  }

  private static final class AccountOrdersComponentImpl implements AccountOrdersComponent {
    private Provider<AccountOrdersApi> provideApiProvider;

    private Provider<AccountOrdersRepository> provideRepositoryProvider;

    private Provider<AccountOrdersPresenter> providePresenterProvider;

    private AccountOrdersComponentImpl(AccountOrdersModule module, AndroidApplication application) {
      initialize(module, application);
    }

    private void initialize(final AccountOrdersModule module, final AndroidApplication application) {
      // DoubleCheck memoizes: the first get runs provideApi and every later get returns that same
      // API, which is what the scope means here. A null from the module throws.
      this.provideApiProvider = DoubleCheck.provider(() ->
          Preconditions.checkNotNullFromProvides(module.provideApi(application)));
      // The lambda reads provideApiProvider when it runs, not when it is made, and initialize has
      // set that field by then.
      this.provideRepositoryProvider = DoubleCheck.provider(() ->
          Preconditions.checkNotNullFromProvides(module.provideRepository(provideApiProvider.get())));
      this.providePresenterProvider = DoubleCheck.provider(() ->
          Preconditions.checkNotNullFromProvides(module.providePresenter(application, provideRepositoryProvider.get())));
    }

    @Override
    public void inject(AccountOrdersFragment fragment) {
      // The first inject builds the API, the repository and the presenter in that order; each
      // later inject on this component gets the same presenter.
      fragment.presenter = providePresenterProvider.get();
    }
  }
}
