/*
 * Dagger factory for the LandingNewRepository binding. It holds the module and one provider for
 * each parameter of provideLandingNewRepository. On each get it reads every provider and calls
 * that method, which builds the repository implementation.
 */
package ru.obvirio.app.landingnew.di;

import android.content.Context;
import com.google.gson.Gson;
import ru.obvirio.app.bargain.domain.PreferencesApi;
import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.landingnew.data.network.LandingNewApi;
import ru.obvirio.app.landingnew.domain.LandingNewRepository;
import ru.obvirio.app.landingnew.domain.mappers.BubblesMapper;
import ru.obvirio.app.landingnew.domain.mappers.MainPageMapper;
import ru.obvirio.app.landingnew.domain.mappers.SocialFeedMapper;
import ru.obvirio.app.launcher.data.network.LauncherApi;
import ru.obvirio.app.localization.LocaleSettingsHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LandingNewModule_ProvideLandingNewRepositoryFactory implements Factory<LandingNewRepository> {
  public final LandingNewModule module;

  /**
   * Named after the module's parameter: it supplies the LauncherApi, which the repository receives
   * as its address API.
   */
  public final Provider<LauncherApi> addressApiProvider;

  public final Provider<LandingNewApi> landingApiProvider;

  public final Provider<MainPageMapper> mainPageMapperProvider;

  public final Provider<BubblesMapper> bubblesMapperProvider;

  public final Provider<SocialFeedMapper> socialFeedMapperProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<Database> databaseProvider;

  /**
   * Supplies the graph's Context, not the context the module was built with.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesApi> preferencesProvider;

  public final Provider<LocaleSettingsHolder> localeSettingsHolderProvider;

  /**
   * Providers are only stored here; no dependency is created until get runs.
   */
  public LandingNewModule_ProvideLandingNewRepositoryFactory(LandingNewModule module, Provider<LauncherApi> addressApiProvider, Provider<LandingNewApi> landingApiProvider, Provider<MainPageMapper> mainPageMapperProvider, Provider<BubblesMapper> bubblesMapperProvider, Provider<SocialFeedMapper> socialFeedMapperProvider, Provider<Gson> gsonProvider, Provider<AccountManager> accountManagerProvider, Provider<Database> databaseProvider, Provider<Context> contextProvider, Provider<PreferencesApi> preferencesProvider, Provider<LocaleSettingsHolder> localeSettingsHolderProvider) {
    this.module = module;
    this.addressApiProvider = addressApiProvider;
    this.landingApiProvider = landingApiProvider;
    this.mainPageMapperProvider = mainPageMapperProvider;
    this.bubblesMapperProvider = bubblesMapperProvider;
    this.socialFeedMapperProvider = socialFeedMapperProvider;
    this.gsonProvider = gsonProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.localeSettingsHolderProvider = localeSettingsHolderProvider;
  }

  @Override
  public final LandingNewRepository get() {
    // Values are read in the provides method's parameter order, and the module reorders them for
    // the implementation. A null repository makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(module.provideLandingNewRepository(addressApiProvider.get(), landingApiProvider.get(), mainPageMapperProvider.get(), bubblesMapperProvider.get(), socialFeedMapperProvider.get(), gsonProvider.get(), accountManagerProvider.get(), databaseProvider.get(), contextProvider.get(), preferencesProvider.get(), localeSettingsHolderProvider.get()));
  }
}
