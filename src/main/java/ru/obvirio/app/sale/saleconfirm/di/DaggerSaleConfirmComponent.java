/*
 * Builds the object graph for the sale-confirm screens. The builder needs an ApplicationComponent,
 * set through appComponent, and otherwise makes a default SaleConfirmModule. The component creates
 * the API from the app's Gson and OkHttp client, then the repository from the API, then the
 * presenter from a get-sale and a confirm use case sharing that repository, each once. The confirm
 * fragment gets the presenter and the API; the finish fragment gets only the API.
 */
package ru.obvirio.app.sale.saleconfirm.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.sale.saleconfirm.data.SaleConfirmApi;
import ru.obvirio.app.sale.saleconfirm.data.SaleConfirmRepositoryImpl;
import ru.obvirio.app.sale.saleconfirm.domain.SaleConfirmRepository;
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmUseCase;
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleUseCase;
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFinishFragment;
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment;
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmMapper;
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSaleConfirmComponent {
  private DaggerSaleConfirmComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SaleConfirmModule saleConfirmModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder saleConfirmModule(SaleConfirmModule saleConfirmModule) {
      // A null module throws at once.
      this.saleConfirmModule = Preconditions.checkNotNull(saleConfirmModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SaleConfirmComponent build() {
      if (saleConfirmModule == null) {
        this.saleConfirmModule = new SaleConfirmModule();
      }
      // Throws IllegalStateException when appComponent was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new SaleConfirmComponentImpl(saleConfirmModule, applicationComponent);
    }
  }

  private static final class SaleConfirmComponentImpl implements SaleConfirmComponent {
    private Provider<SaleConfirmApi> apiProvider;

    private Provider<SaleConfirmRepository> repositoryProvider;

    private Provider<SaleConfirmPresenter> presenterProvider;

    private SaleConfirmComponentImpl(SaleConfirmModule module, ApplicationComponent component) {
      // DoubleCheck keeps the first API, so the repository and both fragments share one instance.
      this.apiProvider = DoubleCheck.provider(new SaleConfirmModule_ApiFactory(module, component::gson,
          component::okHttpClient));
      // The repository lambda reads apiProvider when first called, after the constructor has set
      // it.
      this.repositoryProvider = DoubleCheck.provider(new SaleConfirmModule_RepositoryFactory(module,
          () -> new SaleConfirmRepositoryImpl(apiProvider.get())));
      // Built on first request; both use cases wrap the same repository.
      this.presenterProvider = DoubleCheck.provider(() -> {
        SaleConfirmRepository repository = repositoryProvider.get();
        return new SaleConfirmPresenter(new SaleConfirmMapper(), new GetSaleUseCase(repository),
            new ConfirmUseCase(repository),
            Preconditions.checkNotNullFromComponent(component.resultsSubject()));
      });
    }

    @Override
    public void inject(SaleConfirmFragment fragment) {
      fragment.presenter = presenterProvider.get();
      // The confirm fragment receives the same API the repository uses.
      fragment.api = apiProvider.get();
    }

    @Override
    public void inject(SaleConfirmFinishFragment fragment) {
      // The finish fragment needs no presenter, so only the API is set.
      fragment.api = apiProvider.get();
    }
  }
}
