/*
 * Turns repository lists into UI states held in one MutableStateFlow that starts as Loading.
 * Loading and refreshing both map an empty list to Empty and any other list to Success. An
 * exception from the repository reaches the caller and leaves the current state as it was.
 */
package ru.obvirio.app.catalogmenulandingnew.domain

import kotlinx.coroutines.flow.MutableStateFlow

class CatalogMenuLandingNewInteractorImpl(
    private val repository: CatalogMenuLandingNewRepository
) : CatalogMenuLandingNewInteractor {

    private val uiState: MutableStateFlow<CatalogUiState> = MutableStateFlow(CatalogUiState.Loading)

    /**
     * Returns the mutable flow itself, so callers can also write states into it.
     */
    override fun getState(): MutableStateFlow<CatalogUiState> = uiState

    override suspend fun loadCatalog() {
        val list = repository.fetchCatalog()
        if (list.isEmpty())
            uiState.value = CatalogUiState.Empty
        else
            uiState.value = CatalogUiState.Success(list)
    }

    override suspend fun refreshCatalog() {
        val list = repository.fetchRefreshedCatalog()
        if (list.isEmpty())
            uiState.value = CatalogUiState.Empty
        else
            uiState.value = CatalogUiState.Success(list)
    }
}
