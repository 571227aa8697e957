/*
 * Dagger-generated implementation of AccountMenuComponent. builder() returns a Builder, which must
 * receive both a Context and an ApplicationComponent before build(). build() then creates
 * AccountMenuComponentImpl with a new AccountMenuModule. In initialize the impl sets up lazy,
 * cached providers for the API, the repository, the mapper and the presenter, each built from the
 * application's objects and from one another. Each inject method then writes provider outputs
 * straight into the fields of one fragment type.
 */
package ru.obvirio.app.accountmenu.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.accountmenu.data.AccountMenuApi;
import ru.obvirio.app.accountmenu.domain.AccountMenuRepository;
import ru.obvirio.app.accountmenu.domain.getsex.GetSexUseCase_Factory;
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexUseCase_Factory;
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarUseCase_Factory;
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoUseCase;
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesUseCase;
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountUseCase;
import ru.obvirio.app.accountmenu.domain.getsex.GetSexUseCase;
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexUseCase;
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarUseCase;
import ru.obvirio.app.accountmenu.presentation.AccountMenuBargainsFragment;
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment;
import ru.obvirio.app.accountmenu.presentation.AccountMenuMapper;
import ru.obvirio.app.accountmenu.presentation.AccountMenuMapper_Factory;
import ru.obvirio.app.accountmenu.presentation.AccountMenuPresenter;
import ru.obvirio.app.accountmenu.presentation.AccountMenuSettingsFragment;
import ru.obvirio.app.accountmenu.presentation.AccountMenuUnauthorizedFragment;
import ru.obvirio.app.accountmenu.presentation.FillAccountPagerFragment;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountMenuComponent {
  // Private, so instances come only through builder().
  private DaggerAccountMenuComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs; each setter null-checks its argument and returns this for
  // chaining.
  public static final class Builder implements AccountMenuComponent.Builder {
    private Context context;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // A null argument throws here; a setter that is never called is caught later, in build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Alias for applicationComponent; both set the same field.
     */
    public Builder appComponent(ApplicationComponent applicationComponent) {
      return applicationComponent(applicationComponent);
    }

    @Override
    public AccountMenuComponent build() {
      // checkBuilderRequirement throws when either setter was skipped, so no component is ever
      // built half-configured.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Every build() call yields a new component, so cached instances live per call: two
      // fragments that each build one get separate repositories and presenters.
      return new AccountMenuComponentImpl(new AccountMenuModule(), applicationComponent);
    }
  }

  private static final class AccountMenuComponentImpl implements AccountMenuComponent {
    private Provider<AccountMenuApi> provideApiProvider;

    private Provider<AccountMenuRepository> provideRepositoryProvider;

    private Provider<AccountMenuMapper> accountMenuMapperProvider;

    private Provider<AccountMenuPresenter> providePresenterProvider;

    private AccountMenuComponentImpl(AccountMenuModule module, ApplicationComponent component) {
      initialize(module, component);
    }

    private void initialize(final AccountMenuModule module, final ApplicationComponent component) {
      // DoubleCheck.provider runs the lambda on the first get() and returns that same instance
      // afterwards; this is how PerAccountMenu scoping works here.
      this.provideApiProvider = DoubleCheck.provider(() -> {
        // checkNotNullFromComponent throws if ApplicationComponent returns null.
        Gson gson = Preconditions.checkNotNullFromComponent(component.gson());
        OkHttpClient okHttpClient = Preconditions.checkNotNullFromComponent(component.okHttpClient());
        return Preconditions.checkNotNullFromProvides(module.provideApi(gson, okHttpClient));
      });
      this.provideRepositoryProvider = DoubleCheck.provider(() -> {
        Database database = Preconditions.checkNotNullFromComponent(component.database());
        // The lambda reads provideApiProvider when it runs, not when it is created, so the first
        // repository request also builds the cached API.
        return Preconditions.checkNotNullFromProvides(module.provideRepository(provideApiProvider.get(), database));
      });
      // The mapper comes from its generated factory and is cached like the others.
      this.accountMenuMapperProvider = DoubleCheck.provider(AccountMenuMapper_Factory.create());
      // These factories capture the current value of provideRepositoryProvider, so that field must
      // be assigned above this point; created earlier, they would hold null.
      final GetSexUseCase_Factory getSexUseCaseFactory = new GetSexUseCase_Factory(provideRepositoryProvider);
      final UpdateSexUseCase_Factory updateSexUseCaseFactory = new UpdateSexUseCase_Factory(provideRepositoryProvider);
      final UploadAvatarUseCase_Factory uploadAvatarUseCaseFactory = new UploadAvatarUseCase_Factory(provideRepositoryProvider);
      // The presenter is built once per component. The first three use cases are created here
      // around the same repository; the sex and avatar use cases come from their factories.
      this.providePresenterProvider = DoubleCheck.provider(() -> {
        PublishSubject<Result> resultsSubject = Preconditions.checkNotNullFromComponent(component.resultsSubject());
        AccountMenuRepository repository = provideRepositoryProvider.get();
        return new AccountMenuPresenter(resultsSubject, accountMenuMapperProvider.get(),
            new GetAccountMenuInfoUseCase(repository), new GetRedCountUseCase(repository),
            new GetBargainBubblesUseCase(repository), getSexUseCaseFactory.get(),
            updateSexUseCaseFactory.get(), uploadAvatarUseCaseFactory.get());
      });
    }

    @Override
    public void inject(AccountMenuFragment fragment) {
      // This is the same repository instance the presenter's use cases received.
      fragment.repository = provideRepositoryProvider.get();
      fragment.presenter = providePresenterProvider.get();
    }

    @Override
    public void inject(AccountMenuSettingsFragment fragment) {
      // Only the presenter is set here, as for the bargains and pager fragments.
      fragment.presenter = providePresenterProvider.get();
    }

    @Override
    public void inject(AccountMenuUnauthorizedFragment fragment) {
      fragment.repository = provideRepositoryProvider.get();
      fragment.presenter = providePresenterProvider.get();
    }

    @Override
    public void inject(AccountMenuBargainsFragment fragment) {
      fragment.presenter = providePresenterProvider.get();
    }

    @Override
    public void inject(FillAccountPagerFragment fragment) {
      fragment.presenter = providePresenterProvider.get();
    }
  }
}
