/*
 * Assembles the dependencies of the sale-agent list screen and injects its presenter into
 * SaleAgentListFragment. The builder works as in the detail screen: ApplicationComponent is
 * mandatory and SaleAgentListModule defaults to a new instance. Inside the component, the API
 * provider is memoized with DoubleCheck, the repository provider is not, and the memoized
 * presenter reads the repository once while it is being constructed.
 */
package ru.obvirio.app.sale.saleagentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.sale.saleagentlist.data.SaleAgentListApi;
import ru.obvirio.app.sale.saleagentlist.data.SaleAgentListRepositoryImpl;
import ru.obvirio.app.sale.saleagentlist.domain.SaleAgentListRepository;
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesUseCase;
import ru.obvirio.app.sale.saleagentlist.presentation.SaleAgentListFragment;
import ru.obvirio.app.sale.saleagentlist.presentation.SaleAgentListMapper;
import ru.obvirio.app.sale.saleagentlist.presentation.SaleAgentListPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSaleAgentListComponent {
  private DaggerSaleAgentListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SaleAgentListModule saleAgentListModule;

    /**
     * Required: build() throws IllegalStateException if this was never set.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder saleAgentListModule(SaleAgentListModule saleAgentListModule) {
      // Null is rejected at once with NullPointerException.
      this.saleAgentListModule = Preconditions.checkNotNull(saleAgentListModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SaleAgentListComponent build() {
      if (saleAgentListModule == null) {
        this.saleAgentListModule = new SaleAgentListModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new SaleAgentListComponentImpl(saleAgentListModule, applicationComponent);
    }
  }

  private static final class SaleAgentListComponentImpl implements SaleAgentListComponent {
    private Provider<SaleAgentListApi> apiProvider;

    private Provider<SaleAgentListRepository> repositoryProvider;

    private Provider<SaleAgentListPresenter> presenterProvider;

    private SaleAgentListComponentImpl(SaleAgentListModule module, ApplicationComponent component) {
      // The first get() creates the API from the module and the application component's gson and
      // okHttpClient. Later calls reuse it.
      this.apiProvider = DoubleCheck.provider(new SaleAgentListModule_ApiFactory(module, component::gson,
          component::okHttpClient));
      // This provider is not wrapped in DoubleCheck, but only the presenter lambda reads it, and
      // that lambda runs once because the presenter is memoized.
      this.repositoryProvider = new SaleAgentListModule_RepositoryFactory(module,
          () -> new SaleAgentListRepositoryImpl(apiProvider.get()));
      // One presenter per component: FinishedSalesUseCase gets the repository, and the results
      // subject must not be null, or checkNotNullFromComponent throws.
      this.presenterProvider = DoubleCheck.provider(() -> new SaleAgentListPresenter(new SaleAgentListMapper(),
          new FinishedSalesUseCase(repositoryProvider.get()),
          Preconditions.checkNotNullFromComponent(component.resultsSubject())));
    }

    @Override
    public void inject(SaleAgentListFragment saleAgentListFragment) {
      // Repeated injections, for example after the fragment is recreated, receive the same
      // presenter as long as this component lives.
      saleAgentListFragment.presenter = presenterProvider.get();
    }
  }
}
