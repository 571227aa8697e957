/*
 * Assembles the auth feature's dependency graph on top of an ApplicationComponent. Builder
 * collects an AuthModule and the ApplicationComponent, and build() creates AuthComponentImpl,
 * whose constructor wires providers in dependency order: Gson and OkHttpClient feed a cached
 * AuthClient, which together with AccountManager feeds a cached AuthRepositoryImpl, which the
 * module then exposes as the AuthRepository. Objects shared across the app (Gson, OkHttpClient,
 * AccountManager, Navigator, the event subject) are read from the ApplicationComponent on each
 * request, and a null result is rejected with NullPointerException.
 */
package ru.obvirio.app.auth.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.auth.data.AuthClient;
import ru.obvirio.app.auth.data.AuthClient_Factory;
import ru.obvirio.app.auth.data.AuthRepositoryImpl_Factory;
import ru.obvirio.app.auth.domain.AuthRepository;
import ru.obvirio.app.auth.presentation.AuthActivity;
import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.presentation.Navigator;

@DaggerGenerated
public final class DaggerAuthComponent {
  /**
   * Set both authModule and applicationComponent on the returned Builder before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two inputs that build() checks with Preconditions.checkBuilderRequirement and then hands to
   * AuthComponentImpl.
   */
  public static final class Builder {
    public AuthModule authModule;

    public ApplicationComponent applicationComponent;

    /**
     * Preconditions.checkNotNull throws NullPointerException at once, so a null module fails here
     * instead of at build().
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Same null rejection as authModule; calling a setter twice keeps the last value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public final AuthComponent build() {
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build() creates a separate AuthComponentImpl with its own cached AuthClient and
      // repository, so these are shared only within one component.
      return new AuthComponentImpl(authModule, applicationComponent);
    }
  }

  /**
   * Its constructor builds every provider once, and the DoubleCheck-wrapped ones return the same
   * object for as long as the component lives.
   */
  public static final class AuthComponentImpl implements AuthComponent {
    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public Provider accountManagerProvider;

    /**
     * Used by the methods that read shared objects straight from the application component instead
     * of through a provider: activity injection and the event subject.
     */
    public final ApplicationComponent applicationComponent;

    public final Provider authClientProvider;

    public final Provider authRepositoryImplProvider;

    public final Provider provideAuthRepositoryProvider;

    /**
     * Order matters because each factory takes providers created on earlier lines; authModuleParam
     * is needed only for the repository binding.
     */
    public AuthComponentImpl(AuthModule authModuleParam, ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      GsonProvider gsonProvider = new GsonProvider(applicationComponentParam);
      OkHttpClientProvider okHttpClientProvider = new OkHttpClientProvider(applicationComponentParam);
      // DoubleCheck keeps the first AuthClient it builds, so authApi() and the repository use the
      // same client.
      authClientProvider = DoubleCheck.provider(new AuthClient_Factory(gsonProvider, okHttpClientProvider));
      AccountManagerProvider accountManagerProvider = new AccountManagerProvider(applicationComponentParam);
      // Also cached, so the repository implementation holds that one shared AuthClient and is
      // built at most once.
      authRepositoryImplProvider =
          DoubleCheck.provider(new AuthRepositoryImpl_Factory(authClientProvider, accountManagerProvider));
      // Wrapped in DoubleCheck again so every getAuthRepository() call returns the same
      // AuthRepository object for this component.
      provideAuthRepositoryProvider = DoubleCheck.provider(
          new AuthModule_ProvideAuthRepositoryFactory(authModuleParam, authRepositoryImplProvider));
    }

    /**
     * Reads Navigator and AccountManager from the application component on every call instead of
     * through the cached providers; a null from either throws before the matching activity field
     * is set.
     */
    @Override
    public final void injectAuthActivity(AuthActivity authActivity) {
      ApplicationComponent applicationComponent = this.applicationComponent;
      Navigator navigator = applicationComponent.getNavigator();
      Preconditions.checkNotNullFromComponent(navigator);
      authActivity.navigator = navigator;
      AccountManager accountManager = applicationComponent.getAccountManager();
      Preconditions.checkNotNullFromComponent(accountManager);
      authActivity.accountManager = accountManager;
    }

    @Override
    public final AuthRepository getAuthRepository() {
      // The untyped provider result is cast back to the interface bound in the constructor.
      return (AuthRepository) provideAuthRepositoryProvider.get();
    }

    @Override
    public final AuthClient.Api authApi() {
      // The first call may construct the AuthClient, pulling Gson and OkHttpClient from the
      // application component at that moment.
      return ((AuthClient) authClientProvider.get()).getApi();
    }

    /** Returns the event subject held by the application component. */
    @Override
    public final PublishSubject getEventSubject() {
      PublishSubject subject = applicationComponent.getEventSubject();
      // A null subject throws NullPointerException here instead of reaching the caller.
      Preconditions.checkNotNullFromComponent(subject);
      return subject;
    }

    /**
     * Forwards to ApplicationComponent.getGson() on every get() and caches nothing, so whether one
     * Gson is shared is up to the application component.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final ApplicationComponent applicationComponent;

      public GsonProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public final Gson get() {
        Gson gson = applicationComponent.getGson();
        Preconditions.checkNotNullFromComponent(gson);
        return gson;
      }
    }

    /**
     * Same forwarding pattern for OkHttpClient, used only while the cached AuthClient is first
     * built.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final ApplicationComponent applicationComponent;

      public OkHttpClientProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public final OkHttpClient get() {
        OkHttpClient client = applicationComponent.getOkHttpClient();
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }

    /**
     * Same forwarding pattern for AccountManager, consumed by the repository factory.
     */
    public static final class AccountManagerProvider implements Provider<AccountManager> {
      public final ApplicationComponent applicationComponent;

      public AccountManagerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public final AccountManager get() {
        AccountManager accountManager = applicationComponent.getAccountManager();
        Preconditions.checkNotNullFromComponent(accountManager);
        return accountManager;
      }
    }
  }
}
