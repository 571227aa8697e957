/*
 * Builds the object graph for the awaiting-sale item screen. The builder needs an
 * ApplicationComponent and makes a default SaleModule if none is given. The component creates the
 * API from the app's Gson and OkHttp client, then the repository from the API, then the presenter
 * from four use cases over that one repository. Each of these three is made once per component on
 * first request, and inject hands the presenter to the fragment.
 */
package ru.obvirio.app.sale.saleawaitingitem.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.sale.saleawaitingitem.data.SaleApi;
import ru.obvirio.app.sale.saleawaitingitem.data.SaleRepositoryImpl;
import ru.obvirio.app.sale.saleawaitingitem.domain.SaleRepository;
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleUseCase;
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataUseCase;
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseUseCase;
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateUseCase;
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemFragment;
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemMapper;
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSaleComponent {
  private DaggerSaleComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SaleModule saleModule;

    private ApplicationComponent applicationComponent;

    public Builder() {
    }

    public Builder saleModule(SaleModule saleModule) {
      // A null argument throws at once instead of failing later in build.
      this.saleModule = Preconditions.checkNotNull(saleModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SaleComponent build() {
      if (saleModule == null) {
        this.saleModule = new SaleModule();
      }
      // Throws IllegalStateException when appComponent was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new SaleComponentImpl(saleModule, applicationComponent);
    }
  }

  private static final class SaleComponentImpl implements SaleComponent {
    private Provider<SaleApi> apiProvider;

    private Provider<SaleRepository> repositoryProvider;

    private Provider<AwaitingSaleItemPresenter> presenterProvider;

    private SaleComponentImpl(SaleModule module, ApplicationComponent component) {
      // Gson and the client are fetched from the app component only when the API is first built,
      // and DoubleCheck keeps that first instance.
      this.apiProvider = DoubleCheck.provider(new SaleModule_ApiFactory(module, component::gson,
          component::okHttpClient));
      // The lambda reads apiProvider when it runs, so it sees the field set above.
      Provider<SaleRepositoryImpl> repositoryImplProvider = () -> new SaleRepositoryImpl(apiProvider.get());
      this.repositoryProvider = DoubleCheck.provider(new SaleModule_RepositoryFactory(module, repositoryImplProvider));
      this.presenterProvider = DoubleCheck.provider(() -> {
        SaleRepository repository = repositoryProvider.get();
        // The mapper is new for each presenter, while all four use cases wrap the same repository.
        return new AwaitingSaleItemPresenter(new AwaitingSaleItemMapper(),
            new GetSaleUseCase(repository), new UpdateStateUseCase(repository),
            new RefuseUseCase(repository), new GetUserDataUseCase(repository),
            Preconditions.checkNotNullFromComponent(component.resultsSubject()));
      });
    }

    @Override
    public void inject(AwaitingSaleItemFragment fragment) {
      // Repeated injections from one component get the same presenter. A new component from
      // builder() makes a new one.
      fragment.presenter = presenterProvider.get();
    }
  }
}
