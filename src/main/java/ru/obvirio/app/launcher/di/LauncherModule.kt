/*
 * Provides the launcher's api, catalog menu mapper and repository, each once per PerLauncher
 * component. The repository is built from the other two. The context is used only for the mapper's
 * resource provider.
 */
package ru.obvirio.app.launcher.di

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory
import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.catalogmenulandingnew.domain.mappers.CatalogMenuLandingMapper
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.providers.AndroidResourceProvider
import ru.obvirio.app.core.providers.SettingsProvider
import ru.obvirio.app.launcher.data.LauncherRepositoryImpl
import ru.obvirio.app.launcher.data.network.LauncherApi
import ru.obvirio.app.launcher.domain.LauncherRepository
import ru.obvirio.app.localization.LocaleSettingsHolder

@Module
class LauncherModule(val context: Context) {

    /**
     * The stored environment's own server (Env.baseUrl); while none is stored (first start, after a
     * reset) the main server, which answers for the device's country.
     */
    @Provides
    @PerLauncher
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient, preferences: PreferencesApi): LauncherApi = Retrofit.Builder()
        .baseUrl(if (preferences.getEnvironment() == null) "https://marketplace.example" else Env.baseUrl.value)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CallAdapterFactory())
        .build()
        .create(LauncherApi::class.java)

    /**
     * The resource provider wraps the module's context; LauncherActivity passes
     * applicationContext, so the mapper does not hold the activity.
     */
    @Provides
    @PerLauncher
    fun provideMapper(gson: Gson, settingsProvider: SettingsProvider): CatalogMenuLandingMapper =
        CatalogMenuLandingMapper(gson, settingsProvider, AndroidResourceProvider(context))

    /**
     * The repository keeps the api provided above. Its base URL was fixed when that api was made,
     * so storing an environment later during the same launch leaves this repository on the main
     * server.
     */
    @Provides
    @PerLauncher
    fun provideRepository(
        api: LauncherApi,
        database: Database,
        mapper: CatalogMenuLandingMapper,
        preferences: PreferencesApi,
        localeSettingsHolder: LocaleSettingsHolder,
    ): LauncherRepository = LauncherRepositoryImpl(api, database, mapper, preferences, localeSettingsHolder)
}
