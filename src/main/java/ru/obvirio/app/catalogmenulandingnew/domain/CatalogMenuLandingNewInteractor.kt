package ru.obvirio.app.catalogmenulandingnew.domain

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * getState exposes the mutable flow, so holders of it can also write state.
 */
interface CatalogMenuLandingNewInteractor {

    /**
     * Поток состояний UI для отображения данных
     */
    fun getState(): MutableStateFlow<CatalogUiState>

    /**
     * Загрузить список каталогов
     */
    suspend fun loadCatalog()

    /**
     * Обновить список каталогов
     */
    suspend fun refreshCatalog()
}
