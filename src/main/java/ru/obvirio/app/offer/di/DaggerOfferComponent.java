/*
 * Assembles the offer screen's dependency graph. The Builder takes an OfferModule and an
 * ApplicationComponent, checks that both were given, and wires factories from the bottom up:
 * app-wide objects (Gson, OkHttpClient, Database, results subject), then the API, the repository,
 * the use cases and finally the presenter. Most links are wrapped in DoubleCheck, so each yields
 * one cached instance per built component. The nested adapters, by contrast, call back into
 * ApplicationComponent every time they are asked. The only consumer here is inject, which hands
 * the presenter to an OfferFragment.
 */
package ru.obvirio.app.offer.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.offer.data.OfferRepositoryImpl_Factory;
import ru.obvirio.app.offer.domain.addtocart.AddToCartUseCase_Factory;
import ru.obvirio.app.offer.domain.getoffers.GetOfferStateUseCase_Factory;
import ru.obvirio.app.offer.domain.offerprice.OfferPriceUseCase_Factory;
import ru.obvirio.app.offer.presentation.OfferFragment;
import ru.obvirio.app.offer.presentation.OfferMapper_Factory;
import ru.obvirio.app.offer.presentation.OfferPresenter;
import ru.obvirio.app.offer.presentation.OfferPresenter_Factory;

@DaggerGenerated
public final class DaggerOfferComponent {
  /**
   * Entry point; call offerModule and applicationComponent on the returned Builder before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public OfferModule offerModule;

    public ApplicationComponent applicationComponent;

    public Builder offerModule(OfferModule offerModule) {
      // A null argument fails here with a NullPointerException, not later inside build.
      this.offerModule = Preconditions.checkNotNull(offerModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public final OfferComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called, so
      // build cannot return a half-wired graph.
      Preconditions.checkBuilderRequirement(offerModule, OfferModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      OfferModule module = offerModule;
      ApplicationComponent component = applicationComponent;
      // Providers are created in dependency order because each factory constructor stores
      // references to the providers it will read. A provider used before its assignment would be
      // stored as null.
      OfferComponentImpl impl = new OfferComponentImpl();
      // Not cached: every get asks ApplicationComponent for the subject again.
      impl.resultsSubjectProvider = new OfferComponentImpl.ResultsSubjectProvider(component);
      // OfferMapper_Factory.create returns one shared factory instance, and DoubleCheck keeps one
      // mapper per component.
      impl.offerMapperProvider = DoubleCheck.provider(OfferMapper_Factory.create());
      impl.contextProvider = DoubleCheck.provider(new OfferModule_ProvideContextFactory(module));
      OfferComponentImpl.GsonProvider gsonProvider = new OfferComponentImpl.GsonProvider(component);
      OfferComponentImpl.OkHttpClientProvider okHttpClientProvider =
          new OfferComponentImpl.OkHttpClientProvider(component);
      // The API is built lazily, from the app's Gson and OkHttpClient, the first time something
      // asks for it.
      impl.offerApiProvider = DoubleCheck.provider(
          new OfferModule_ProvideApiFactory(module, gsonProvider, okHttpClientProvider));
      OfferComponentImpl.DatabaseProvider databaseProvider =
          new OfferComponentImpl.DatabaseProvider(component);
      // The implementation gets the cached Context and API, but fetches the Database from
      // ApplicationComponent when the repository is first created.
      impl.offerRepositoryImplProvider = DoubleCheck.provider(
          new OfferRepositoryImpl_Factory(impl.contextProvider, impl.offerApiProvider, databaseProvider));
      // The interface binding wraps the cached implementation, so all three use cases below
      // receive the same repository instance.
      impl.offerRepositoryProvider = DoubleCheck.provider(
          new OfferModule_ProvideOfferRepositoryFactory(module, impl.offerRepositoryImplProvider));
      impl.getOfferStateUseCaseProvider = DoubleCheck.provider(
          new GetOfferStateUseCase_Factory(impl.offerRepositoryProvider));
      impl.offerPriceUseCaseProvider = DoubleCheck.provider(
          new OfferPriceUseCase_Factory(impl.offerRepositoryProvider));
      impl.addToCartUseCaseProvider = DoubleCheck.provider(
          new AddToCartUseCase_Factory(impl.offerRepositoryProvider));
      // Argument order must match the OfferPresenter_Factory constructor: subject, mapper, state,
      // price, add-to-cart.
      impl.offerPresenterProvider = DoubleCheck.provider(new OfferPresenter_Factory(
          impl.resultsSubjectProvider, impl.offerMapperProvider, impl.getOfferStateUseCaseProvider,
          impl.offerPriceUseCaseProvider, impl.addToCartUseCaseProvider));
      // The graph stays lazy: only provider objects exist until inject first calls get.
      return impl;
    }
  }

  public static final class OfferComponentImpl implements OfferComponent {
    public Provider resultsSubjectProvider;

    public Provider offerMapperProvider;

    public Provider contextProvider;

    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public Provider offerApiProvider;

    public Provider databaseProvider;

    public Provider offerRepositoryImplProvider;

    public Provider offerRepositoryProvider;

    public Provider getOfferStateUseCaseProvider;

    public Provider offerPriceUseCaseProvider;

    public Provider addToCartUseCaseProvider;

    public Provider offerPresenterProvider;

    @Override
    public void inject(OfferFragment offerFragment) {
      // Because the presenter provider is cached, every fragment injected through the same
      // component gets the same presenter instance.
      offerFragment.presenter = (OfferPresenter) offerPresenterProvider.get();
    }

    /**
     * The four nested providers adapt ApplicationComponent accessors to Provider, and each fails
     * with a NullPointerException if its accessor returns null.
     */
    public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
      public final ApplicationComponent applicationComponent;

      public ResultsSubjectProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Result> get() {
        PublishSubject<Result> subject = applicationComponent.resultsSubject();
        Preconditions.checkNotNullFromComponent(subject);
        return subject;
      }
    }

    public static final class GsonProvider implements Provider<Gson> {
      public final ApplicationComponent applicationComponent;

      public GsonProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Gson get() {
        Gson gson = applicationComponent.gson();
        Preconditions.checkNotNullFromComponent(gson);
        return gson;
      }
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final ApplicationComponent applicationComponent;

      public OkHttpClientProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public OkHttpClient get() {
        OkHttpClient client = applicationComponent.okHttpClient();
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }

    public static final class DatabaseProvider implements Provider<Database> {
      public final ApplicationComponent applicationComponent;

      public DatabaseProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Database get() {
        Database database = applicationComponent.database();
        Preconditions.checkNotNullFromComponent(database);
        return database;
      }
    }
  }
}
