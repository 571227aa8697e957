package ru.obvirio.app.search.menu.domain.initial

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicprofile.data.ProfileResponse
import ru.obvirio.app.search.presentation.adapter.domain.BrandItem
import ru.obvirio.app.search.presentation.adapter.domain.HistoryItem
import ru.obvirio.app.search.presentation.adapter.domain.UserItem

/**
 * HistoryItem here is the adapter-layer type, not search.menu.domain.HistoryItem. Brands are the
 * top brands of each root category, by its id.
 */
sealed class LoadInitDataResult : Result {

    object Loading : LoadInitDataResult()

    data class Success(
            val productHistory: List<HistoryItem>,
            val userHistory: List<UserItem>,
            val users: List<UserItem>,
            val brands: Map<Long, List<BrandItem>>,
            val isMen: Boolean,
            val celebrities: List<ProfileResponse>
    ) : LoadInitDataResult()

    /**
     * Message is non-null here, unlike the contract's Error state.
     */
    data class Error(val message: String) : LoadInitDataResult()
}
