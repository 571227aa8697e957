package ru.obvirio.app.bargain.domain

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface BargainBuyerInteractor {

  /**
   * A StateFlow always holds a value, so a new collector gets the current state immediately.
   */
  val state: StateFlow<*>

  val error: SharedFlow<*>

  suspend fun refreshBuyerBargains(): Any?

  suspend fun selectBuyerTab(status: Int): Any?

  suspend fun loadBuyerBargain(id: Long): Any?

  suspend fun buyBargain(bargainId: Long, offerId: Long): Any?

  suspend fun cancelBuyerBargain(bargainId: Long, offerId: Long): Any?

  suspend fun loadBuyerHistory(): Any?

  fun clearBuyerState()

}
