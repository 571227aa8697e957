package ru.obvirio.app.bargain.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvirio.app.bargain.domain.entities.BargainError
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerViewState

/**
 * Seller-side bargain logic that exposes a StateFlow of view state and an error flow. Its
 * suspending actions drive refresh, accept, tab choice, filtering, details and history.
 */
interface BargainSellerInteractor {
  val state: StateFlow<BargainSellerViewState>
  /**
   * Exposed as MutableSharedFlow, so any holder of the interactor can emit errors as well as
   * collect them.
   */
  val error: MutableSharedFlow<BargainError>

  suspend fun refreshSellerBargains(): Any?

  suspend fun acceptSellerBargains(): Any?

  suspend fun selectSellerTab(status: Int): Any?

  suspend fun filterSellerBargains(size: Int): Int?

  suspend fun loadSellerBargain(id: Long): Any?

  suspend fun loadSellerHistory(): Any?

  fun clearSellerState()

}
