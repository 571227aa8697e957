/*
 * Builds AddressComponent. The Builder collects an AddressModule and an ApplicationComponent, and
 * build() hands both to AddressComponentImpl. inject() then calls the module's providers in
 * dependency order (api, then repository, then navigator and factory) before setting the
 * fragment's viewModelFactory field.
 */
package ru.obvirio.app.address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obvirio.app.address.data.AddressApi;
import ru.obvirio.app.address.domain.AddressRepository;
import ru.obvirio.app.address.presentation.AddressFragment;
import ru.obvirio.app.core.di.ApplicationComponent;

@DaggerGenerated
public final class DaggerAddressComponent {
  private DaggerAddressComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AddressModule addressModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder addressModule(AddressModule addressModule) {
      // A null module is rejected here with a NullPointerException rather than at build().
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AddressComponent build() {
      // Both dependencies are mandatory; build() throws an IllegalStateException naming the class
      // that was never set.
      Preconditions.checkBuilderRequirement(addressModule, AddressModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new AddressComponentImpl(addressModule, applicationComponent);
    }
  }

  private static final class AddressComponentImpl implements AddressComponent {
    private final AddressModule addressModule;

    private final ApplicationComponent applicationComponent;

    private AddressComponentImpl(AddressModule addressModule, ApplicationComponent applicationComponent) {
      this.addressModule = addressModule;
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(AddressFragment target) {
      // Gson and OkHttpClient come from the parent component and must not be null. Nothing is
      // cached, so every inject() call builds a new api, repository, navigator and factory.
      AddressApi api = addressModule.provideApi(
          Preconditions.checkNotNullFromComponent(applicationComponent.gson()),
          Preconditions.checkNotNullFromComponent(applicationComponent.okHttpClient()));
      AddressRepository repository = addressModule.provideRepository(api);
      target.viewModelFactory = Preconditions.checkNotNullFromProvides(
          addressModule.provideViewModelFactory(repository, addressModule.provideNavigator()));
    }
  }
}
