/*
 * The start-up steps LauncherActivity.load runs in order: loadSettings, fetchEnvironment only
 * while no environment is stored, setCurrentCountry, then loadCatalog.
 */
package ru.obvirio.app.launcher.domain

import ru.obvirio.app.launcher.data.models.LoadSettingsResultDto
import ru.obvirio.app.launcher.domain.models.FetchEnvironmentResult
import ru.obvirio.app.launcher.domain.models.SetCurrentCountryResult

interface LauncherRepository {

    suspend fun loadSettings(): LoadSettingsResultDto

    suspend fun loadCatalog()

    suspend fun fetchEnvironment(): FetchEnvironmentResult

    suspend fun setCurrentCountry(): SetCurrentCountryResult
}
