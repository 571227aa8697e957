/*
 * Builds the products screen's graph from an ApplicationComponent. Builder accepts an optional
 * module and a required application component. The component wires three memoizing providers, for
 * the API, the repository and the presenter, each reading the one before; inject pulls the
 * presenter through them.
 */
package ru.obvirio.app.accountproductsnew.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obvirio.app.accountproductsnew.data.AccountProductsNewApi;
import ru.obvirio.app.accountproductsnew.domain.AccountProductsNewRepository;
import ru.obvirio.app.accountproductsnew.presentation.AccountProductsNewFragment;
import ru.obvirio.app.accountproductsnew.presentation.AccountProductsNewPresenter;
import ru.obvirio.app.core.di.ApplicationComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountProductsNewComponent {
  private DaggerAccountProductsNewComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // This builder implements no builder interface, so the methods below are all it offers.
  public static final class Builder {
    private AccountProductsNewModule accountProductsNewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder accountProductsNewModule(AccountProductsNewModule accountProductsNewModule) {
      this.accountProductsNewModule = Preconditions.checkNotNull(accountProductsNewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AccountProductsNewComponent build() {
      // The module is optional: without one, a fresh AccountProductsNewModule is used.
      if (accountProductsNewModule == null) {
        this.accountProductsNewModule = new AccountProductsNewModule();
      }
      // Throws at build if applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new AccountProductsNewComponentImpl(accountProductsNewModule, applicationComponent);
    }
  }

  private static final class AccountProductsNewComponentImpl implements AccountProductsNewComponent {
    private Provider<AccountProductsNewApi> provideApiProvider;

    private Provider<AccountProductsNewRepository> provideRepositoryProvider;

    private Provider<AccountProductsNewPresenter> providePresenterProvider;

    private AccountProductsNewComponentImpl(AccountProductsNewModule module, ApplicationComponent component) {
      // gson() and okHttpClient() are called on the first get, not at build, and a null from
      // either throws through checkNotNullFromComponent.
      this.provideApiProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          module.provideApi(Preconditions.checkNotNullFromComponent(component.gson()),
              Preconditions.checkNotNullFromComponent(component.okHttpClient()))));
      this.provideRepositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          module.provideRepository(provideApiProvider.get())));
      // resultsSubject() is likewise read lazily; the presenter is built once, together with the
      // repository and the API if they do not exist yet.
      this.providePresenterProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          module.providePresenter(Preconditions.checkNotNullFromComponent(component.resultsSubject()),
              provideRepositoryProvider.get())));
    }

    @Override
    public void inject(AccountProductsNewFragment fragment) {
      // Every inject on this component gets the same presenter.
      fragment.presenter = providePresenterProvider.get();
    }
  }
}
