/*
 * Declares the suspending data source the interactor reads: one call for the initial catalog and
 * one for a refreshed copy.
 */
package ru.obvirio.app.catalogmenulandingnew.domain

import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogItem

interface CatalogMenuLandingNewRepository {

    suspend fun fetchCatalog(): List<CatalogItem>

    suspend fun fetchRefreshedCatalog() : List<CatalogItem>
}
