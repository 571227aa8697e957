/*
 * Builds and holds the object graph for the main screen and injects it into MainActivity and
 * MainPresenterFragment. Builder collects a MainModule and an ApplicationComponent, and build()
 * checks both before creating MainComponentImpl, whose constructor wires every provider once in
 * initialize. Module-local objects are memoized with DoubleCheck, so one component yields one
 * instance of each, while objects owned by the application component are fetched through thin
 * wrappers on each get(). Data flows from Gson and OkHttpClient to MainClient and
 * NetMainDataStore, and from Database and the mappers to DiskMainDataStore. From there it goes
 * through MainRepositoryImpl and the module's MainRepository binding into the use cases and
 * finally MainPresenter.
 */
package ru.obvirio.app.main.di;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.analytics.AnalyticsSender;
import ru.obvirio.app.bargain.domain.PreferencesApi;
import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.core.presentation.BaseActivity;
import ru.obvirio.app.core.presentation.Navigator;
import ru.obvirio.app.core.providers.SettingsProvider;
import ru.obvirio.app.feature.navigation.NavigationFeature;
import ru.obvirio.app.main.data.DiskMainDataStore;
import ru.obvirio.app.main.data.DiskMainDataStore_Factory;
import ru.obvirio.app.main.data.MainCategoryEntityMapper;
import ru.obvirio.app.main.data.MainCategoryEntityMapper_Factory;
import ru.obvirio.app.main.data.MainClient;
import ru.obvirio.app.main.data.MainClient_Factory;
import ru.obvirio.app.main.data.MainRepositoryImpl;
import ru.obvirio.app.main.data.MainRepositoryImpl_Factory;
import ru.obvirio.app.main.data.MainUserEntityMapper;
import ru.obvirio.app.main.data.MainUserEntityMapper_Factory;
import ru.obvirio.app.main.data.NetMainDataStore;
import ru.obvirio.app.main.data.NetMainDataStore_Factory;
import ru.obvirio.app.main.domain.GetCartQuantityUseCase;
import ru.obvirio.app.main.domain.GetCartQuantityUseCase_Factory;
import ru.obvirio.app.main.domain.GetUnreadNotificationsUseCase;
import ru.obvirio.app.main.domain.GetUnreadNotificationsUseCase_Factory;
import ru.obvirio.app.main.domain.LikeProductUseCase;
import ru.obvirio.app.main.domain.LikeProductUseCase_Factory;
import ru.obvirio.app.main.domain.MainRepository;
import ru.obvirio.app.main.domain.SubscribeUseCase;
import ru.obvirio.app.main.domain.SubscribeUseCase_Factory;
import ru.obvirio.app.main.domain.bubbles.GetBubblesUseCase;
import ru.obvirio.app.main.domain.bubbles.GetBubblesUseCase_Factory;
import ru.obvirio.app.main.domain.categories.GetCategoriesUseCase;
import ru.obvirio.app.main.domain.categories.GetCategoriesUseCase_Factory;
import ru.obvirio.app.main.domain.settings.GetSettingsUseCase;
import ru.obvirio.app.main.domain.settings.GetSettingsUseCase_Factory;
import ru.obvirio.app.main.domain.user.GetUserUseCase;
import ru.obvirio.app.main.domain.user.GetUserUseCase_Factory;
import ru.obvirio.app.main.presentation.MainActivity;
import ru.obvirio.app.main.presentation.MainActivityModelFactory;
import ru.obvirio.app.main.presentation.MainMapper;
import ru.obvirio.app.main.presentation.MainMapper_Factory;
import ru.obvirio.app.main.presentation.MainNavigator;
import ru.obvirio.app.main.presentation.MainNavigator_Factory;
import ru.obvirio.app.main.presentation.MainPresenter;
import ru.obvirio.app.main.presentation.MainPresenterFragment;
import ru.obvirio.app.main.presentation.MainPresenter_Factory;
import ru.obvirio.app.main.presentation.NavigationViewsDelegate;
import ru.obvirio.app.main.presentation.NavigationViewsDelegate_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent {
  // Returns a fresh Builder on each call, so separate builders share no state.
  public static Builder builder() {
    return new Builder();
  }

  // The caller assigns both public fields before build(). Each is passed to Preconditions.checkBuilderRequirement with
  // its class before the component is created.
  public static final class Builder {
    /**
     * Stays null until mainModule() or a direct assignment sets it, and build() rejects a null
     * value.
     */
    public MainModule module;

    public ApplicationComponent applicationComponent;

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so a bad argument
     * fails here rather than at build(). A second call replaces the earlier module, and the
     * builder is returned for chaining.
     */
    public Builder mainModule(MainModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module is checked first, so if both fields are missing, the IllegalStateException names
     * MainModule. Each call creates a new MainComponentImpl with its own DoubleCheck wrappers, so
     * two components built from one builder do not share memoized instances.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(module, MainModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new MainComponentImpl(module, applicationComponent);
    }
  }

  // Nothing is constructed while the component is being built, because initialize only creates
  // factories and wrappers. The first get() on a provider builds that object and everything it
  // depends on.
  public static final class MainComponentImpl implements MainComponent {
    /**
     * Kept so that inject(MainActivity) can read application-level objects directly, without going
     * through provider wrappers.
     */
    public final ApplicationComponent applicationComponent;

    /**
     * All provider fields are assigned once in initialize. All except settingsProviderProvider are
     * DoubleCheck wrappers, so their first get() builds the object and later calls return the same
     * instance.
     */
    public Provider<MainClient> mainClientProvider;

    public Provider<NetMainDataStore> netMainDataStoreProvider;

    public Provider<MainUserEntityMapper> mainUserEntityMapperProvider;

    public Provider<MainCategoryEntityMapper> mainCategoryEntityMapperProvider;

    public Provider<DiskMainDataStore> diskMainDataStoreProvider;

    public Provider<MainRepositoryImpl> mainRepositoryImplProvider;

    public Provider<MainRepository> mainRepositoryProvider;

    public Provider<GetUserUseCase> getUserUseCaseProvider;

    public Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

    public Provider<GetCartQuantityUseCase> getCartQuantityUseCaseProvider;

    public Provider<LikeProductUseCase> likeProductUseCaseProvider;

    public Provider<SubscribeUseCase> subscribeUseCaseProvider;

    public Provider<GetUnreadNotificationsUseCase> getUnreadNotificationsUseCaseProvider;

    public Provider<MainMapper> mainMapperProvider;

    public Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

    public Provider<GetBubblesUseCase> getBubblesUseCaseProvider;

    public Provider<MainPresenter> mainPresenterProvider;

    /**
     * Typed as BaseActivity, but it yields module.activity, which is the same object that
     * onClickListenerProvider yields.
     */
    public Provider<BaseActivity> mainActivityProvider;

    public Provider<NavigationViewsDelegate.OnClickListener> onClickListenerProvider;

    public Provider<NavigationViewsDelegate> navigationViewsDelegateProvider;

    public Provider<SettingsProvider> settingsProviderProvider;

    public Provider<MainNavigator> mainNavigatorProvider;

    /**
     * The field is stored before initialize runs. initialize reads only the parameter, so this
     * order is not needed for wiring, but inject(MainActivity) relies on the field.
     */
    public MainComponentImpl(MainModule moduleParam, ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(moduleParam, applicationComponentParam);

    }

    /**
     * Each provider is assigned before any factory that takes it is created. A factory stores the
     * reference it is given, so moving a line above its dependency would pass a null field and
     * fail at the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainModule moduleParam,
        final ApplicationComponent applicationComponentParam) {
      this.mainActivityProvider = DoubleCheck.provider(new MainModule_ProvideMainActivityFactory(moduleParam));
      this.onClickListenerProvider = DoubleCheck.provider(new MainModule_ProvideOnClickListenerFactory(moduleParam));
      // The delegate receives the module's activity twice, once as its click listener and once as
      // a BaseActivity.
      this.navigationViewsDelegateProvider = DoubleCheck.provider(new NavigationViewsDelegate_Factory(onClickListenerProvider, mainActivityProvider));
      // The provider wrappers over the application component are not passed to DoubleCheck.provider. Each
      // get() asks the application component again.
      this.settingsProviderProvider = new SettingsProviderProvider(applicationComponentParam);
      // The MainNavigator is memoized, so the application component's SettingsProvider behind it
      // is requested only when the navigator is first built.
      this.mainNavigatorProvider = DoubleCheck.provider(new MainNavigator_Factory(settingsProviderProvider));
      // Held in a local variable because only MainRepositoryImpl_Factory uses it. It is memoized,
      // so the application context is looked up at most once per component.
      Provider<Context> provideContextProvider = DoubleCheck.provider(new MainModule_ProvideContextFactory(moduleParam));
      Provider<AccountManager> accountManagerProvider = new AccountManagerProvider(applicationComponentParam);
      // The Gson and OkHttpClient wrappers are passed in directly and are not stored in fields.
      // They are reached only through MainClient_Factory.
      this.mainClientProvider = DoubleCheck.provider(new MainClient_Factory(new GsonProvider(applicationComponentParam), new OkHttpClientProvider(applicationComponentParam)));
      this.netMainDataStoreProvider = DoubleCheck.provider(new NetMainDataStore_Factory(mainClientProvider));
      Provider<Database> databaseProvider = new DatabaseProvider(applicationComponentParam);
      // The mappers need no dependencies, so they come from static create() factories and are then
      // memoized like the rest.
      this.mainUserEntityMapperProvider = DoubleCheck.provider(MainUserEntityMapper_Factory.create());
      this.mainCategoryEntityMapperProvider = DoubleCheck.provider(MainCategoryEntityMapper_Factory.create());
      this.diskMainDataStoreProvider = DoubleCheck.provider(new DiskMainDataStore_Factory(mainCategoryEntityMapperProvider, databaseProvider, mainUserEntityMapperProvider));
      // mainClientProvider reaches the repository twice, directly and through
      // netMainDataStoreProvider. Both paths hit the same DoubleCheck, so the repository and its
      // net store share one MainClient.
      this.mainRepositoryImplProvider = DoubleCheck.provider(new MainRepositoryImpl_Factory(diskMainDataStoreProvider, provideContextProvider, accountManagerProvider, netMainDataStoreProvider, mainClientProvider, settingsProviderProvider));
      // The use cases below take this module binding rather than the implementation provider.
      // Because it is memoized, all six use cases built here share one repository instance.
      this.mainRepositoryProvider = DoubleCheck.provider(new MainModule_ProvideMainRepositoryFactory(moduleParam, mainRepositoryImplProvider));
      this.getUserUseCaseProvider = DoubleCheck.provider(new GetUserUseCase_Factory(mainRepositoryProvider));
      this.getCategoriesUseCaseProvider = DoubleCheck.provider(new GetCategoriesUseCase_Factory(mainRepositoryProvider));
      this.getCartQuantityUseCaseProvider = DoubleCheck.provider(new GetCartQuantityUseCase_Factory(mainRepositoryProvider));
      this.likeProductUseCaseProvider = DoubleCheck.provider(new LikeProductUseCase_Factory(mainRepositoryProvider));
      this.subscribeUseCaseProvider = DoubleCheck.provider(new SubscribeUseCase_Factory(mainRepositoryProvider));
      this.getUnreadNotificationsUseCaseProvider = DoubleCheck.provider(new GetUnreadNotificationsUseCase_Factory(mainRepositoryProvider));
      this.mainMapperProvider = DoubleCheck.provider(MainMapper_Factory.create());
      this.getSettingsUseCaseProvider = DoubleCheck.provider(new GetSettingsUseCase_Factory(mainRepositoryProvider));
      this.getBubblesUseCaseProvider = DoubleCheck.provider(new GetBubblesUseCase_Factory(mainRepositoryProvider));
      // Nine local memoized providers are passed in, plus a results-subject wrapper that is not
      // memoized. The presenter's first get() therefore builds the whole chain down to the client,
      // the data stores and the database lookup.
      this.mainPresenterProvider = DoubleCheck.provider(new MainPresenter_Factory(getUserUseCaseProvider, getCategoriesUseCaseProvider, getCartQuantityUseCaseProvider, likeProductUseCaseProvider, subscribeUseCaseProvider, getUnreadNotificationsUseCaseProvider, mainMapperProvider, getSettingsUseCaseProvider, getBubblesUseCaseProvider, new ResultsSubjectProvider(applicationComponentParam)));
    }

    @Override
    public void inject(MainPresenterFragment mainPresenterFragment) {
      // The first injection builds the presenter graph. Later fragments injected by the same
      // component receive that same presenter instance.
      mainPresenterFragment.presenter = mainPresenterProvider.get();
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // Application-level objects are read from the component on every call. Each one goes through
      // checkNotNullFromComponent, which throws NullPointerException if the component returns
      // null. Only the delegate and the navigator come from this component's memoized providers.
      Navigator navigator = applicationComponent.navigator();
      Preconditions.checkNotNullFromComponent(navigator);
      mainActivity.navigator = navigator;
      mainActivity.navigationViewsDelegate = navigationViewsDelegateProvider.get();
      AccountManager accountManager = applicationComponent.accountManager();
      Preconditions.checkNotNullFromComponent(accountManager);
      mainActivity.accountManager = accountManager;
      mainActivity.mainNavigator = mainNavigatorProvider.get();
      Router router = applicationComponent.router();
      Preconditions.checkNotNullFromComponent(router);
      mainActivity.router = router;
      NavigatorHolder navigatorHolder = applicationComponent.navigatorHolder();
      Preconditions.checkNotNullFromComponent(navigatorHolder);
      mainActivity.navigatorHolder = navigatorHolder;
      PreferencesApi preferencesApi = applicationComponent.preferencesApi();
      Preconditions.checkNotNullFromComponent(preferencesApi);
      NavigationFeature navigationFeature = applicationComponent.navigationFeature();
      Preconditions.checkNotNullFromComponent(navigationFeature);
      // router() is called a second time for the model factory, and this result is checked on its
      // own.
      Router modelRouter = applicationComponent.router();
      Preconditions.checkNotNullFromComponent(modelRouter);
      // Unlike the memoized objects, a new MainActivityModelFactory is created on every
      // inject(MainActivity) call.
      mainActivity.modelFactory = new MainActivityModelFactory(preferencesApi, navigationFeature, modelRouter);
      // The settings provider is requested here but its result is not injected
      applicationComponent.settingsProvider();
      AnalyticsSender analyticsSender = applicationComponent.analyticsSender();
      Preconditions.checkNotNullFromComponent(analyticsSender);
      mainActivity.analyticsSender = analyticsSender;
    }

    /**
     * Asks the application component on every get(). Unlike the other wrappers below, it passes
     * the result on without a Preconditions.checkNotNullFromComponent call.
     */
    public static final class SettingsProviderProvider implements Provider<SettingsProvider> {
      public final ApplicationComponent applicationComponent;

      public SettingsProviderProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SettingsProvider get() {
        return applicationComponent.settingsProvider();
      }
    }

    /**
     * Each wrapper below reads its object from the application component at get() time, passes it
     * to Preconditions.checkNotNullFromComponent, and then returns it.
     */
    public static final class AccountManagerProvider implements Provider<AccountManager> {
      public final ApplicationComponent applicationComponent;

      public AccountManagerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AccountManager get() {
        AccountManager accountManager = applicationComponent.accountManager();
        Preconditions.checkNotNullFromComponent(accountManager);
        return accountManager;
      }
    }

    /**
     * Passed only to MainClient_Factory in initialize.
     */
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
        OkHttpClient okHttpClient = applicationComponent.okHttpClient();
        Preconditions.checkNotNullFromComponent(okHttpClient);
        return okHttpClient;
      }
    }

    /**
     * Passed only to DiskMainDataStore_Factory in initialize.
     */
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

    /**
     * Implements the raw Provider<PublishSubject> type while get() returns PublishSubject<Result>;
     * the class-level rawtypes suppression covers this. It is passed only to MainPresenter_Factory
     * and is not memoized.
     */
    public static final class ResultsSubjectProvider implements Provider<PublishSubject> {
      public final ApplicationComponent applicationComponent;

      public ResultsSubjectProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Result> get() {
        PublishSubject<Result> resultsSubject = applicationComponent.resultsSubject();
        Preconditions.checkNotNullFromComponent(resultsSubject);
        return resultsSubject;
      }
    }
  }
}
