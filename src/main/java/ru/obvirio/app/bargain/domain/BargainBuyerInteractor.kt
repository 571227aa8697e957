/*
 * Buyer-side bargain logic that a screen observes through a StateFlow of view state and a
 * SharedFlow of errors. Actions are suspending calls that update that state.
 */
package ru.obvirio.app.bargain.domain

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvirio.app.bargain.domain.entities.BargainError
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerViewState

interface BargainBuyerInteractor {

  /**
   * StateFlow always holds a current view state, so a new collector gets the latest one at once.
   */
  fun getState(): StateFlow<BargainBuyerViewState>

  val error: SharedFlow<BargainError>

  /**
   * The Any? results carry no typed value. Outcomes reach the UI through the state and error
   * flows.
   */
  suspend fun refreshBuyerBargains(): Any?

  suspend fun selectBuyerTab(status: Int): Any?

  suspend fun loadBuyerBargain(id: Long): Any?

  suspend fun buyBargain(bargainId: Long, offerId: Long): Any?

  suspend fun cancelBuyerBargain(bargainId: Long, offerId: Long): Any?

  suspend fun loadBuyerHistory(): Any?

  fun clearBuyerState()

}
