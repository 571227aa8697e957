package ru.obvirio.app.catalogmenulandingnew

import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogItem

sealed class CatalogMenuLandingNewViewState {
    object Loading : CatalogMenuLandingNewViewState()
    object Empty : CatalogMenuLandingNewViewState()
    /** One entry per root category (women, men, ...), each with its blocks. */
    class Success(val catalogList: List<CatalogItem>) : CatalogMenuLandingNewViewState()
    class Error(val throwable: Throwable?) : CatalogMenuLandingNewViewState()
}
