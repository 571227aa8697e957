/*
 * Holds the bargains list state for the fragment. init copies the interactor's state into Compose
 * state and forwards its errors as text resources. onTabSelected asks the interactor to load the
 * chosen tab for the current role, and wish-list changes go straight to the interactor in
 * viewModelScope.
 */
package ru.obvirio.app.bargain.presentation.bargains_list

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.obvirio.app.bargain.domain.BargainsListInteractor
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.base.presentation.resources.TextResource

/**
 * My incoming (as a seller) or outgoing (as a buyer, isBuyer) bargains, active (tab 0) or finished
 * (tab 1).
 */
class BargainsListViewmodel(
    private val interactor: BargainsListInteractor,
    @JvmField var navigator: Navigator
) : ViewModel() {

    @JvmField
    var isBuyer = false

    val tab = mutableStateOf(0)

    val state = mutableStateOf<BargainsListInteractor.State?>(null)

    val errors = MutableSharedFlow<TextResource>()

    init {
        viewModelScope.launch {
            interactor.state.collect {
                state.value = it
                // navigator is read when the Ban arrives, so after recreation the navigator the
                // fragment set is used.
                if (it is BargainsListInteractor.State.Ban) navigator.navigate(Destination.Ban(it.ban))
            }
        }
        viewModelScope.launch { interactor.error.collect { errors.emit(it.resource) } }
    }

    fun onTabSelected(tab: Int) {
        // Set before the launch, so the tab highlight changes at once, however long the load
        // takes.
        this.tab.value = tab
        viewModelScope.launch { interactor.init(tab == 0, isBuyer) }
    }

    fun addToWishList(productId: Long) {
        viewModelScope.launch { interactor.addToWishList(productId) }
    }

    fun removeFromWishList(productId: Long) {
        viewModelScope.launch { interactor.removeFromWishList(productId) }
    }
}
