/*
 * Builds the order detail component. The builder collects an ApplicationComponent and an optional
 * OrderDetailModule, and the component wires the API, repository and presenter providers so that
 * inject can fill the fragment's presenter. Each provider creates its object on the first get and
 * reuses it for that component instance. The presenter provider pulls the repository, which pulls
 * the API, so the first inject builds the whole chain.
 */
package ru.obvirio.app.accountorder.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.accountorder.data.OrderDetailApi;
import ru.obvirio.app.accountorder.domain.OrderDetailRepository;
import ru.obvirio.app.accountorder.presentation.OrderDetailFragment;
import ru.obvirio.app.accountorder.presentation.OrderDetailPresenter;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderDetailComponent {
  private DaggerOrderDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module may be left out, in which case a default one is made. The ApplicationComponent is
     * required: build throws IllegalStateException when it was never set.
     */
    public OrderDetailComponent build() {
      if (orderDetailModule == null) {
        this.orderDetailModule = new OrderDetailModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new OrderDetailComponentImpl(orderDetailModule, applicationComponent);
    }
  }

  private static final class OrderDetailComponentImpl implements OrderDetailComponent {
    private Provider<OrderDetailApi> provideApiProvider;

    private Provider<OrderDetailRepository> provideRepositoryProvider;

    private Provider<OrderDetailPresenter> providePresenterProvider;

    private OrderDetailComponentImpl(OrderDetailModule module, ApplicationComponent component) {
      initialize(module, component);
    }

    private void initialize(final OrderDetailModule module, final ApplicationComponent component) {
      // DoubleCheck makes each object once per component, so fragments injected from the same
      // component share one API, repository and presenter, and a new component gives new ones.
      this.provideApiProvider = DoubleCheck.provider(() -> {
        Gson gson = Preconditions.checkNotNullFromComponent(component.gson());
        OkHttpClient okHttpClient = Preconditions.checkNotNullFromComponent(component.okHttpClient());
        // A null from the application component or from a module method throws
        // NullPointerException here instead of reaching the fragment.
        return Preconditions.checkNotNullFromProvides(module.provideApi(gson, okHttpClient));
      });
      this.provideRepositoryProvider = DoubleCheck.provider(() ->
          Preconditions.checkNotNullFromProvides(module.provideRepository(provideApiProvider.get())));
      this.providePresenterProvider = DoubleCheck.provider(() -> {
        PublishSubject<Result> resultsSubject = Preconditions.checkNotNullFromComponent(component.resultsSubject());
        return Preconditions.checkNotNullFromProvides(module.providePresenter(provideRepositoryProvider.get(), resultsSubject));
      });
    }

    @Override
    public void inject(OrderDetailFragment fragment) {
      // Only the presenter field is set.
      fragment.presenter = providePresenterProvider.get();
    }
  }
}
