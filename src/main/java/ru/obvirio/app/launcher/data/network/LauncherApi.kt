/*
 * Declares the launcher's Retrofit endpoints: one loads app settings, one loads the catalog menu,
 * and two detect and store the user's country. Every call is a suspend function that returns the
 * project's Result wrapper.
 */
package ru.obvirio.app.launcher.data.network

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.obvirio.app.address.data.network.dto.CountryDTO
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CatalogDto
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.launcher.data.network.data.SettingsDto

interface LauncherApi {

    /**
     * A null countryId leaves the parameter out of the URL, because Retrofit skips null query
     * values.
     */
    @GET("/api/v2/settings")
    suspend fun getSettings(
        @Query("countryId") countryId: Long?
    ): Result<Api2Response<SettingsDto>>

    @GET("/api/v2/catalog/menu")
    suspend fun loadCatalogMenu(): Result<CatalogDto>

    /**
     * Retrofit repeats the locales parameter once for each list element, for example
     * locales=ru&locales=en.
     */
    @GET("/api/v2/address/determineCountry")
    suspend fun getCurrentCountry(
        @Query("context") context: String,
        @Query("locales") locales: List<String>,
        @Query("unionVersion") unionVersion: Boolean,
    ): Result<Api2Response<CountryDTO?>>

    /**
     * The country id goes in the query string, and no request body is sent.
     */
    @POST("/api/v2/account/addresses/country")
    suspend fun setCountry(
        @Query("countryId") countryId: Long,
    ): Result<Api2Response<CountryDTO?>>
}
