/*
 * Connects a seller bargain interactor to Compose-observable state. On creation it starts three
 * coroutines: one requests a refresh, one copies every interactor state into the view state, and
 * one forwards interactor errors as text resources. User actions each launch one interactor call
 * in viewModelScope, so they stop when the ViewModel is cleared.
 */
package ru.obvirio.app.bargain.presentation.bargains_seller

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import ru.obvirio.app.bargain.domain.BargainSellerInteractor
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.bargain.domain.entities.BargainError
import ru.obvirio.app.base.presentation.resources.TextResource

class BargainSellerViewModel(
  private val interactor: BargainSellerInteractor,
  var navigator: Navigator
) : ViewModel() {

  var scope = CoroutineScope(viewModelScope.coroutineContext + Job())

  private val viewState = mutableStateOf<BargainSellerViewState>(BargainSellerViewState.Loading)

  val priceInput = mutableStateOf<String>("")

  val sum = mutableStateOf<Int?>(null)

  /**
   * Has no replay, so an error emitted while nothing collects is dropped.
   */
  val errors = MutableSharedFlow<TextResource>()

  init {
    viewModelScope.launch {
      interactor.refreshSellerBargains()
    }

    viewModelScope.launch {
      interactor.state.collect {
        setViewState(it)
        // The Ban state is stored as the view state before navigation starts.
        if (it is BargainSellerViewState.Ban) {
          navigator.navigate(Destination.Ban(it.response))
        }
      }
    }

    viewModelScope.launch {
      // collectLatest cancels a pending emit when a newer error arrives, so a slow collector only
      // receives the latest one.
      interactor.error.collectLatest {
        errors.emit(it.resource)
      }
    }
  }

  fun getViewState(): BargainSellerViewState = viewState.value

  fun setViewState(state: BargainSellerViewState) {
    viewState.value = state
  }

  fun accept() {
    viewModelScope.launch {
      interactor.acceptSellerBargains()
    }
  }

  fun decline() {
    viewModelScope.launch {
      // Declining only asks the interactor to load the seller history.
      interactor.loadSellerHistory()
    }
  }

  fun loadBargain(bargainId: Long) {
    viewModelScope.launch {
      interactor.loadSellerBargain(bargainId)
    }
  }

  fun offerPrice() {
    // Input that is not a number is reported as an error instead of being sent
    if (priceInput.value.toIntOrNull() == null) {
      viewModelScope.launch {
        interactor.error.emit(BargainError.IncorrectTextEntered.instance)
      }
    } else {
      viewModelScope.launch {
        // For input "1500" this passes 1500 to selectSellerTab.
        interactor.selectSellerTab(priceInput.value.toInt())
      }
    }
  }

  fun onEditSum(value: Int?) {
    // A null sum is ignored, leaving the previous filtered value in place.
    value?.let {
      viewModelScope.launch {
        sum.value = interactor.filterSellerBargains(it)
      }
    }
  }
}
