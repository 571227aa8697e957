/*
 * Syncs launcher startup state with the server through LauncherApi. The server's country is kept,
 * and its environment is written to preferences. The repository reports to the caller when that
 * environment changed, so the caller can react. Settings loading also sets up the support chat,
 * using the locally stored user's email when one exists. The catalog menu is copied into the
 * database. A country saved in preferences is pushed to the server and then cleared.
 */
package ru.obvirio.app.launcher.data

import android.os.NetworkOnMainThreadException
import ru.obvirio.app.address.data.network.dto.CountryDTO
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.keepServerCountry
import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.catalogmenulandingnew.domain.mappers.CatalogMenuLandingMapper
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.common.base.isSuccess
import ru.obvirio.app.core.common.base.map
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.supportchat.SDKsChat
import ru.obvirio.app.feature.env.entity.Environment
import ru.obvirio.app.launcher.data.models.LoadSettingsResultDto
import ru.obvirio.app.launcher.data.network.LauncherApi
import ru.obvirio.app.launcher.data.network.data.SettingsDto
import ru.obvirio.app.launcher.domain.LauncherRepository
import ru.obvirio.app.launcher.domain.models.FetchEnvironmentResult
import ru.obvirio.app.launcher.domain.models.SetCurrentCountryResult
import ru.obvirio.app.localization.LocaleSettingsHolder
import ru.obvirio.app.localization.toLocaleList
import ru.obvirio.app.main.data.models.UserEntity
import timber.log.Timber

/**
 * Preferences, database and chat writes happen only inside Success branches or map callbacks, so
 * an error response leaves stored state as it was.
 */
class LauncherRepositoryImpl(
    private val api: LauncherApi,
    private val database: Database,
    private val mapper: CatalogMenuLandingMapper,
    private val preferences: PreferencesApi,
    private val localeSettingsHolder: LocaleSettingsHolder,
) : LauncherRepository {

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadSettings(): LoadSettingsResultDto {
        // The id is null when no country is stored yet, and the request is sent with that null.
        val currentCountryId = preferences.getCountry()?.id
        val result = api.getSettings(currentCountryId)
            .map { result -> result.data }
        // This turns true only when the server's country environment differs from the stored one.
        // For example, a stored null and a returned environment yield true.
        var isEnvChanged = false
        if (result.isSuccess) {
            // The cast holds because isSuccess was checked just above.
            val resultValue = (result as Result.Success<SettingsDto>).data
            val country = resultValue.country
            if (country != null) {
                val newCountry = country.toCountry()
                keepServerCountry(newCountry)
                val currentEnv: Environment? = preferences.getEnvironment()
                // Comparing with != also catches a first run, where getEnvironment returns null.
                if (currentEnv != newCountry.environment) {
                    preferences.setEnvironment(newCountry.environment)
                    isEnvChanged = true
                }
            }
            // If the user lookup throws this exception, user falls back to null, so the chat is
            // still set up, only without an email.
            val user: UserEntity? = try {
                database.userDao().loadUser()
            } catch (e: NetworkOnMainThreadException) {
                Timber.e("Error getting user: $e")
                null
            }
            // Built-in Eltebex defaults apply when the settings omit a value
            if (user == null) {
                // With no user, the chat is initialised without an email; the other arguments
                // match the branch below.
                SDKsChat.initChat(
                    chatApiURL = resultValue.eltebexMobileSettings?.chatApiUrl
                        ?: "https://pubsubsec.eltebex.ru",
                    companyId = resultValue.eltebexMobileSettings?.companyId
                        ?: 161911,
                    channel = resultValue.eltebexMobileSettings?.channelId ?: if (Env.isTestEnvironment()) 39346 else 33686,
                )
            } else {
                SDKsChat.initChat(
                    chatApiURL = resultValue.eltebexMobileSettings?.chatApiUrl
                        ?: "https://pubsubsec.eltebex.ru",
                    companyId = resultValue.eltebexMobileSettings?.companyId
                        ?: 161911,
                    channel = resultValue.eltebexMobileSettings?.channelId ?: if (Env.isTestEnvironment()) 39346 else 33686,
                    email = user.email,
                )
            }
        }
        // The raw result is returned even on failure, so the caller must inspect it alongside the
        // flag.
        return LoadSettingsResultDto(result, isEnvChanged)
    }

    override suspend fun loadCatalog() {
        // Each mapped entity is inserted one at a time through mainDao. The function returns
        // nothing, so the caller cannot tell whether any items were stored.
        api.loadCatalogMenu().map { data -> mapper.mapToEntity(data).forEach(database.mainDao()::insertCatalogItem) }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchEnvironment(): FetchEnvironmentResult {
        // Unwraps the country payload from the API response
        val countryResult: Result<CountryDTO> = when (val result = api.getCurrentCountry(
            context = "APPLICATION",
            locales = localeSettingsHolder.systemLocaleLst.toLocaleList().map { it.toLanguageTag() },
            unionVersion = true,
        )) {
            is Result.Success -> Result.Success(result.data.data as CountryDTO)
            is Result.Error -> Result.Error(result.data)
            is Result.Failure -> Result.Failure(result.statusCode, result.error)
            // Each Result variant is rebuilt with the nested payload unwrapped, so only Success
            // carries a CountryDTO.
            Result.NetworkError -> Result.NetworkError
        }
        val response = countryResult.map { it.toCountry() }
        var needToRestartApp = false
        if (response.isSuccess) {
            val country = (response as Result.Success<Country>).data
            keepServerCountry(country)
            // Debug mode is switched on for every successful fetch, before the environment
            // comparison and whether or not it changes.
            preferences.setDebugMode(true)
            // needToRestartApp becomes true only when the stored environment differs from the
            // country's environment.
            if (preferences.getEnvironment() != country.environment) {
                preferences.setEnvironment(country.environment)
                needToRestartApp = true
            }
        }

        return FetchEnvironmentResult(
            result = response,
            needToRestartApp = needToRestartApp,
        )
    }

    override suspend fun setCurrentCountry(): SetCurrentCountryResult {
        // When no country is saved there is nothing to send, and the result counts as success
        // without a network call.
        val response = preferences.getSavedCountry() ?: return SetCurrentCountryResult.Success
        // A Result.Failure falls through to the else branch and becomes UnknownException.
        return when (val result = api.setCountry(response.id)) {
            is Result.Error -> SetCurrentCountryResult.Error(message = result.data.message)
            Result.NetworkError -> SetCurrentCountryResult.NoInternetConnection
            is Result.Success -> {
                // Clearing the saved country means the next call returns early at the check above
                // instead of resending it.
                preferences.setSavedCountry(null)
                SetCurrentCountryResult.Success
            }

            else -> SetCurrentCountryResult.UnknownException
        }
    }
}
