/*
 * Declares the Retrofit GET endpoint that fetches the catalog menu and parses its JSON body into a
 * CatalogDto wrapped in Result.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network

import retrofit2.http.GET
import retrofit2.http.Headers
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CatalogDto
import ru.obvirio.app.core.common.base.Result

interface CatalogMenuLandingNewApi {


    @Headers("Content-Type: application/json")
    @GET("/api/v2/catalog/menu")
    suspend fun loadCatalogMenu(): Result<CatalogDto>
}
