/*
 * Drives the bargains list screen. init loads the list for the given active and outgoing flags,
 * and results arrive as State values on a SharedFlow, with errors on a separate flow.
 */
package ru.obvirio.app.bargain.domain

import kotlinx.coroutines.flow.SharedFlow
import ru.obvirio.app.bargain.domain.entities.BargainError

interface BargainsListInteractor {

  /**
   * A SharedFlow has no guaranteed current value, so a collector sees only what is emitted,
   * subject to any replay.
   */
  val state: SharedFlow<State>

  val error: SharedFlow<BargainError>

  suspend fun addToWishList(itemId: Long)

  suspend fun removeFromWishList(itemId: Long)

  suspend fun init(isActive: Boolean, isOutgoing: Boolean)

  /**
   * The four cases are a loaded list, an empty result, a ban holding the ban entity, and an error
   * carrying any value.
   */
  sealed class State {
    data class BargainsList(val list: List<*>) : State()
    data object Empty : State()
    data class Ban(val ban: ru.obvirio.app.bargain.domain.entities.Ban) : State()
    data class Error(val error: Any) : State()
  }

}
