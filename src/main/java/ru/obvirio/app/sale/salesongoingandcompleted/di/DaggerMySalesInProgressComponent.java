/*
 * Builds the dependency graph of the sales screen. The builder needs an ApplicationComponent, and
 * it creates the module when none is given. The component wires API, repository and presenter, and
 * injects the presenter into OngoingAndCompletedSalesFragment. Each provider is wrapped in
 * DoubleCheck, so within one component each object is made once, on its first get, and then
 * reused. The chain runs presenter to repository to API, so the first inject builds all three.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.sale.salesongoingandcompleted.data.MySalesInProgressApi;
import ru.obvirio.app.sale.salesongoingandcompleted.domain.MySalesInProgressRepository;
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.MySalesInProgressPresenter;
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.OngoingAndCompletedSalesFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMySalesInProgressComponent {
  private DaggerMySalesInProgressComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MySalesInProgressModule mySalesInProgressModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder mySalesInProgressModule(MySalesInProgressModule mySalesInProgressModule) {
      this.mySalesInProgressModule = Preconditions.checkNotNull(mySalesInProgressModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MySalesInProgressComponent build() {
      // The module has a no-argument constructor, so a default is made here. The application
      // component has no such default.
      if (mySalesInProgressModule == null) {
        this.mySalesInProgressModule = new MySalesInProgressModule();
      }
      // Throws if appComponent was never called on the builder.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new MySalesInProgressComponentImpl(mySalesInProgressModule, applicationComponent);
    }
  }

  private static final class MySalesInProgressComponentImpl implements MySalesInProgressComponent {
    private Provider<MySalesInProgressApi> provideApiProvider;

    private Provider<MySalesInProgressRepository> provideRepositoryProvider;

    private Provider<MySalesInProgressPresenter> providePresenterProvider;

    private MySalesInProgressComponentImpl(MySalesInProgressModule module, ApplicationComponent component) {
      // gson and okHttpClient come from the application component. A null from it, or from
      // provideApi, fails at the first get, not at build.
      this.provideApiProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          module.provideApi(Preconditions.checkNotNullFromComponent(component.gson()),
              Preconditions.checkNotNullFromComponent(component.okHttpClient()))));
      // Reads the API through its provider, so repository and presenter share the one API instance
      // of this component.
      this.provideRepositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          module.provideRepository(provideApiProvider.get())));
      this.providePresenterProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          module.providePresenter(Preconditions.checkNotNullFromComponent(component.resultsSubject()),
              provideRepositoryProvider.get())));
    }

    @Override
    public void inject(OngoingAndCompletedSalesFragment fragment) {
      // Every inject on the same component hands out the same presenter instance.
      fragment.presenter = providePresenterProvider.get();
    }
  }
}
