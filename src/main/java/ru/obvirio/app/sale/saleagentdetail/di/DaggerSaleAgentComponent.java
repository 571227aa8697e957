/*
 * Assembles the sale-agent detail screen's dependencies and injects a presenter into
 * SaleAgentFragment. The builder requires an ApplicationComponent and makes a default
 * AgentSaleModule when none is given. The component then chains three providers: the API from the
 * module with the application component's gson and okHttpClient, a repository wrapping that API,
 * and a presenter built on the repository. All three are wrapped in DoubleCheck, so each object is
 * made once per component and then shared.
 */
package ru.obvirio.app.sale.saleagentdetail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.sale.saleagentdetail.data.AgentApi;
import ru.obvirio.app.sale.saleagentdetail.data.AgentRepositoryImpl;
import ru.obvirio.app.sale.saleagentdetail.domain.AgentRepository;
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmUseCase;
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleUseCase;
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentFragment;
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentMapper;
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSaleAgentComponent {
  private DaggerSaleAgentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional: build() creates a new module if this was never set.
     */
    private AgentSaleModule agentSaleModule;

    /**
     * Required: build() throws IllegalStateException if it is still unset.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder agentSaleModule(AgentSaleModule agentSaleModule) {
      // A null argument throws NullPointerException here, at the call, rather than later in
      // build().
      this.agentSaleModule = Preconditions.checkNotNull(agentSaleModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SaleAgentComponent build() {
      if (agentSaleModule == null) {
        this.agentSaleModule = new AgentSaleModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new SaleAgentComponentImpl(agentSaleModule, applicationComponent);
    }
  }

  private static final class SaleAgentComponentImpl implements SaleAgentComponent {
    private Provider<AgentApi> apiProvider;

    private Provider<AgentRepository> repositoryProvider;

    private Provider<SaleAgentPresenter> presenterProvider;

    private SaleAgentComponentImpl(AgentSaleModule module, ApplicationComponent component) {
      // The method references defer the calls to gson() and okHttpClient() until the factory asks
      // for them. DoubleCheck keeps the first API instance for every later get().
      this.apiProvider = DoubleCheck.provider(new AgentSaleModule_ApiFactory(module, component::gson,
          component::okHttpClient));
      this.repositoryProvider = DoubleCheck.provider(new AgentSaleModule_RepositoryFactory(module,
          () -> new AgentRepositoryImpl(apiProvider.get())));
      // Both use cases get the same repository instance. Because the presenter is memoized, every
      // fragment injected by this component receives one shared presenter.
      this.presenterProvider = DoubleCheck.provider(() -> {
        AgentRepository repository = repositoryProvider.get();
        // checkNotNullFromComponent throws if the application component returns a null results
        // subject.
        return new SaleAgentPresenter(new SaleAgentMapper(), new GetSaleUseCase(repository),
            new AgentConfirmUseCase(repository),
            Preconditions.checkNotNullFromComponent(component.resultsSubject()));
      });
    }

    @Override
    public void inject(SaleAgentFragment fragment) {
      // The first inject builds the presenter, and later calls return that same instance.
      fragment.presenter = presenterProvider.get();
    }
  }
}
