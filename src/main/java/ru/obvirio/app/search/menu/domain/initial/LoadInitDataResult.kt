package ru.obvirio.app.search.menu.domain.initial

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.search.presentation.adapter.domain.HistoryItem

/**
 * HistoryItem here is the adapter-layer type, not search.menu.domain.HistoryItem.
 */
sealed class LoadInitDataResult : Result {

    object Loading : LoadInitDataResult()

    data class Success(
            val productHistory: List<HistoryItem>,
            val userHistory: List<HistoryItem>,
            val users: List<HistoryItem>,
            val brands: Map<String, List<HistoryItem>>,
            val isMen: Boolean,
            val celebrities: List<HistoryItem>
    ) : LoadInitDataResult()

    /**
     * Message is non-null here, unlike the contract's Error state.
     */
    data class Error(val message: String) : LoadInitDataResult()
}
