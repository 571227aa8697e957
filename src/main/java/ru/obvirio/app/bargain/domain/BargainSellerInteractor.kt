package ru.obvirio.app.bargain.domain

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface BargainSellerInteractor {
  /**
   * As with the buyer interactor, state holds the current value and errors come on a separate
   * stream.
   */
  val state: StateFlow<*>
  val error: SharedFlow<*>

  suspend fun refreshSellerBargains(): Any?

  suspend fun acceptSellerBargains(): Any?

  suspend fun selectSellerTab(status: Int): Any?

  suspend fun filterSellerBargains(size: Int): Any?

  suspend fun loadSellerBargain(id: Long): Any?

  suspend fun loadSellerHistory(): Any?

  fun clearSellerState()

}
