package ru.obvirio.app.bargain.presentation.bargains_buyer

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.obvirio.app.bargain.domain.BargainBuyerInteractor
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.bargain.domain.entities.BargainError
import ru.obvirio.app.bargain.domain.entities.BargainProduct
import ru.obvirio.app.base.presentation.resources.TextResource
import ru.obvirio.app.core.common.base.Result

/**
 * The buyer's bargain: offers a price (after a confirmation that the buyer may cancel), and buys
 * at the agreed price once the seller accepted or countered.
 */
class BargainBuyerViewModel(
    private val interactor: BargainBuyerInteractor,
    var navigator: Navigator
) : ViewModel() {

    val state = interactor.getState()

    val priceInput = mutableStateOf("")

    /** The price waiting for the buyer's confirmation, while the dialog shows. */
    val pendingPrice = mutableStateOf<Int?>(null)

    val errors = MutableSharedFlow<TextResource>()

    init {
        viewModelScope.launch { interactor.refreshBuyerBargains() }
        viewModelScope.launch { interactor.error.collect { errors.emit(it.resource) } }
        viewModelScope.launch {
            state.collect { if (it is BargainBuyerViewState.Ban) navigator.navigate(Destination.Ban(it.response)) }
        }
    }

    /** The bargain on a product size, or a new one when there is none yet. */
    fun open(productId: Long, sizeId: Long) {
        viewModelScope.launch { interactor.cancelBuyerBargain(productId, sizeId) }
    }

    fun open(bargainId: Long) {
        viewModelScope.launch { interactor.loadBuyerBargain(bargainId) }
    }

    fun offerPrice() {
        val price = priceInput.value.toIntOrNull()
        if (price == null || price <= 0) {
            viewModelScope.launch { errors.emit(BargainError.IncorrectTextEntered.instance.resource) }
        } else {
            pendingPrice.value = price
        }
    }

    fun confirmOffer() {
        val price = pendingPrice.value ?: return
        pendingPrice.value = null
        priceInput.value = ""
        viewModelScope.launch { interactor.selectBuyerTab(price) }
    }

    fun cancelOffer() {
        pendingPrice.value = null
    }

    /** Puts the product size into the cart at the agreed price, then opens the cart. */
    fun buy(product: BargainProduct) {
        viewModelScope.launch {
            if (interactor.buyBargain(product.id, product.size.id) is Result.Success<*>) {
                navigator.navigate(Destination.Cart)
            }
        }
    }
}
