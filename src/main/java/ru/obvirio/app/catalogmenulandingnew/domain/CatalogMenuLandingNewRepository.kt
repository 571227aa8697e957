package ru.obvirio.app.catalogmenulandingnew.domain

/**
 * loadCatalog uses fetchCatalog and refreshCatalog uses fetchRefreshedCatalog; an empty result
 * shows as Empty.
 */
interface CatalogMenuLandingNewRepository {

    suspend fun fetchCatalog(): List<CatalogItem>

    suspend fun fetchRefreshedCatalog() : List<CatalogItem>
}
