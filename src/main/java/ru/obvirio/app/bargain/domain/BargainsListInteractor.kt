package ru.obvirio.app.bargain.domain

import kotlinx.coroutines.flow.SharedFlow

interface BargainsListInteractor {

  /**
   * This is a SharedFlow rather than a StateFlow, so a new collector is not guaranteed a current
   * State.
   */
  val state: SharedFlow<State>

  val error: SharedFlow<*>

  suspend fun loadBargainsList(bargainId: Long): Any?

  suspend fun filterBargains(sale: Boolean, item: Boolean): Any?

  suspend fun openBargain(id: Long): Any?

  sealed class State {
    data class BargainsList(val list: List<*>) : State()
    data object Empty : State()
    data class Ban(val ban: ru.obvirio.app.bargain.domain.entities.Ban) : State()
    data class Error(val error: Any) : State()
  }

}
