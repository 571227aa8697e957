/*
 * Assembles CounterpartEditComponent. The builder requires the application component and creates
 * the module itself, and the component builds the API, repository and presenter lazily.
 * DoubleCheck makes each of these once per component instance and then reuses it. So both
 * fragments injected by one component share one API, and every edit fragment injected by that
 * component gets the same presenter.
 */
package ru.obvirio.app.counterpartedit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.counterpartedit.data.CounterpartEditApi;
import ru.obvirio.app.counterpartedit.data.CounterpartEditRepositoryImpl;
import ru.obvirio.app.counterpartedit.domain.CounterpartEditRepository;
import ru.obvirio.app.counterpartedit.domain.deletecounterpart.DeleteCounterpartUseCase_Factory;
import ru.obvirio.app.counterpartedit.domain.getcountepart.GetCounterpartUseCase_Factory;
import ru.obvirio.app.counterpartedit.domain.prostate.GetProStateUseCase_Factory;
import ru.obvirio.app.counterpartedit.presentation.CounterpartConfirmFragment;
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditFragment;
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditMapper_Factory;
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCounterpartEditComponent {
  private DaggerCounterpartEditComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CounterpartEditModule counterpartEditModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null argument is rejected here, at once, rather than later in build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CounterpartEditComponent build() {
      // The builder has no setter for the module, so build always makes a new one.
      if (counterpartEditModule == null) {
        this.counterpartEditModule = new CounterpartEditModule();
      }
      // Throws when applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new CounterpartEditComponentImpl(counterpartEditModule, applicationComponent);
    }
  }

  private static final class CounterpartEditComponentImpl implements CounterpartEditComponent {
    private final Provider<CounterpartEditApi> apiProvider;

    private final Provider<CounterpartEditRepository> repositoryProvider;

    private final Provider<CounterpartEditPresenter> presenterProvider;

    private CounterpartEditComponentImpl(CounterpartEditModule module, ApplicationComponent component) {
      // The lambda runs on the first get only, and the Gson and OkHttp client are fetched from the
      // application component at that point.
      this.apiProvider = DoubleCheck.provider(() -> module.api(component.gson(), component.okHttpClient()));
      // The repository is built around the cached API, so it uses the same object that the confirm
      // screen receives.
      this.repositoryProvider = DoubleCheck.provider(
          () -> module.repository(new CounterpartEditRepositoryImpl(apiProvider.get())));
      // The presenter receives the mapper, the three use cases over the one shared repository, and
      // the application's results subject.
      this.presenterProvider = DoubleCheck.provider(() -> new CounterpartEditPresenter(
          CounterpartEditMapper_Factory.create().get(),
          new GetCounterpartUseCase_Factory(repositoryProvider).get(),
          new GetProStateUseCase_Factory(repositoryProvider).get(),
          new DeleteCounterpartUseCase_Factory(repositoryProvider).get(),
          Preconditions.checkNotNullFromComponent(component.resultsSubject())));
    }

    @Override
    public void inject(CounterpartEditFragment fragment) {
      // The fields are assigned directly, so presenter and api must be visible from this class.
      fragment.presenter = presenterProvider.get();
    }

    @Override
    public void inject(CounterpartConfirmFragment fragment) {
      fragment.api = apiProvider.get();
    }
  }
}
