/*
 * Defines the search menu's presentation contract: a single Init event, and a State wrapping
 * InitData. InitData is Loading, Error, or Success, which carries the same fields as
 * LoadInitDataResult.Success.
 */
package ru.obvirio.app.search.menu.presentation

import ru.obvirio.app.search.menu.presentation.SearchMenuContract.State.InitData
import ru.obvirio.app.publicprofile.data.ProfileResponse
import ru.obvirio.app.search.presentation.adapter.domain.BrandItem
import ru.obvirio.app.search.presentation.adapter.domain.HistoryItem
import ru.obvirio.app.search.presentation.adapter.domain.UserItem

interface SearchMenuContract {

    sealed class Event {
        object Init : Event()
    }

    data class State(
            val data: InitData
    ) {
        sealed class InitData {
            object Loading : InitData()

            data class Success(
                    val productHistory: List<HistoryItem>,
                    val userHistory: List<UserItem>,
                    val users: List<UserItem>,
                    val brands: Map<Long, List<BrandItem>>,
                    val isMen: Boolean,
                    val celebrities: List<ProfileResponse>
            ) : InitData()

            /**
             * Unlike LoadInitDataResult.Error, the message here is nullable.
             */
            data class Error(val message: String?) : InitData()
        }
    }
}
