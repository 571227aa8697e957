/*
 * A closed set of screen states: Empty and Loading are singletons, Success carries the item list,
 * and Error holds an optional throwable that defaults to null.
 */
package ru.obvirio.app.catalogmenulandingnew.domain

import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogItem

sealed class CatalogUiState {

    object Empty : CatalogUiState()

    object Loading : CatalogUiState()

    data class Success(val catalogList: List<CatalogItem>) : CatalogUiState()

    data class Error(val throwable: Throwable? =  null) : CatalogUiState()
}
