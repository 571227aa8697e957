/*
 * Builds the address-menu object graph. The Builder needs an ApplicationComponent and creates an
 * AddressMenuModule if none was given. The component chains providers from the API through two
 * repository implementations and the module's repository factory to a mapper and the presenter.
 * Most providers are DoubleCheck-wrapped, so each of those objects is made once per component on
 * its first get(). The three nested providers instead read Gson, the OkHttp client and the results
 * subject from the application component on each call.
 */
package ru.obvirio.app.accountaddressmenu.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.accountaddressmenu.data.AddressMenuRepositoryImpl;
import ru.obvirio.app.accountaddressmenu.data.AddressMenuRepositoryIntlImpl;
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuApi;
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository;
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressUseCase;
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureUseCase;
import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureWithSelectedUseCase;
import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListUseCase;
import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedUseCase;
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressUseCase;
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressUseCase;
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressUseCase;
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuFragment;
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuMapper;
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuPresenter;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
public final class DaggerAddressMenuComponent {
  private DaggerAddressMenuComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AddressMenuModule addressMenuModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder addressMenuModule(AddressMenuModule addressMenuModule) {
      this.addressMenuModule = Preconditions.checkNotNull(addressMenuModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AddressMenuComponent build() {
      // A missing module is replaced by a new one from the no-argument constructor. A missing
      // application component is an error: checkBuilderRequirement throws IllegalStateException.
      if (addressMenuModule == null) {
        this.addressMenuModule = new AddressMenuModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new AddressMenuComponentImpl(addressMenuModule, applicationComponent);
    }
  }

  private static final class AddressMenuComponentImpl implements AddressMenuComponent {
    private final Provider<AddressMenuApi> providesApiProvider;

    private final Provider<AddressMenuRepository> providesRepositoryProvider;

    private final Provider<AddressMenuPresenter> presenterProvider;

    private AddressMenuComponentImpl(AddressMenuModule addressMenuModule,
        ApplicationComponent applicationComponent) {
      // DoubleCheck makes this one API instance per component, shared by both repository
      // implementations.
      this.providesApiProvider = DoubleCheck.provider(new AddressMenuModule_ProvidesApiFactory(
          addressMenuModule, new GsonProvider(applicationComponent),
          new OkHttpClientProvider(applicationComponent)));
      // Each repository implementation is built only if its provider's get() is called, and then
      // at most once.
      Provider<AddressMenuRepositoryImpl> repositoryProvider = DoubleCheck.provider(
          (Provider<AddressMenuRepositoryImpl>) () -> new AddressMenuRepositoryImpl(providesApiProvider.get()));
      Provider<AddressMenuRepositoryIntlImpl> repositoryIntlProvider = DoubleCheck.provider(
          (Provider<AddressMenuRepositoryIntlImpl>) () -> new AddressMenuRepositoryIntlImpl(providesApiProvider.get()));
      // The module factory receives both repository providers and yields the
      // AddressMenuRepository. Whatever it yields is cached for this component.
      this.providesRepositoryProvider = DoubleCheck.provider(
          new AddressMenuModule_ProvidesRepositoryFactory(addressMenuModule, repositoryProvider,
              repositoryIntlProvider));
      Provider<AddressMenuMapper> mapperProvider = DoubleCheck.provider(
          (Provider<AddressMenuMapper>) AddressMenuMapper::new);
      // This provider is not cached, but the presenter calls it only once, because the presenter
      // is cached.
      Provider<PublishSubject<Result>> resultsSubjectProvider =
          new ResultsSubjectProvider(applicationComponent);
      // All eight use cases share one repository. They are created inside the lambda, which
      // DoubleCheck runs once.
      this.presenterProvider = DoubleCheck.provider((Provider<AddressMenuPresenter>) () -> {
        AddressMenuRepository repository = providesRepositoryProvider.get();
        return new AddressMenuPresenter(resultsSubjectProvider.get(), mapperProvider.get(),
            new GetAddressListUseCase(repository), new DepartureWithSelectedUseCase(repository),
            new SelectAddressUseCase(repository), new DeleteAddressUseCase(repository),
            new SelectAddressDepartureUseCase(repository),
            new SelectPublicationAddressUseCase(repository),
            new GetPublicationSelectedUseCase(repository),
            new SelectUnfinishedAddressUseCase(repository));
      });
    }

    @Override
    public void inject(AddressMenuFragment target) {
      // Every fragment injected by this component gets the same presenter.
      target.presenter = presenterProvider.get();
    }
  }

  /**
   * checkNotNullFromComponent turns a null from applicationComponent.gson() into a
   * NullPointerException.
   */
  private static final class GsonProvider implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    GsonProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.gson());
    }
  }

  /**
   * Same pattern for the OkHttp client. Nothing is cached, so each get() calls the application
   * component again.
   */
  private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
    private final ApplicationComponent applicationComponent;

    OkHttpClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.okHttpClient());
    }
  }

  /**
   * Same pattern for the results subject.
   */
  private static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
    private final ApplicationComponent applicationComponent;

    ResultsSubjectProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PublishSubject<Result> get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.resultsSubject());
    }
  }
}
