package ru.obvirio.app.bargain.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvirio.app.R
import ru.obvirio.app.ban.presentation.BanFragment
import ru.obvirio.app.bargain.data.network.dto.BargainSettingsDTO
import ru.obvirio.app.bargain.data.network.dto.BargainStateDTO
import ru.obvirio.app.bargain.domain.entities.BargainDetails
import ru.obvirio.app.bargain.domain.entities.BargainError
import ru.obvirio.app.bargain.domain.entities.BargainSellerState
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerViewState
import ru.obvirio.app.base.presentation.resources.fromString
import ru.obvirio.app.base.presentation.resources.fromStringRes
import ru.obvirio.app.core.common.base.Result

/**
 * The seller's side of a bargain: loads it, and answers the buyer's offer by accepting, declining
 * or offering a price of their own (the records ACCEPT, DECLINE and OFFER).
 */
class BargainSellerInteractorImpl(
    private val repository: BargainRepository,
    private val prefs: PreferencesApi,
    private val analytics: BargainAnalyticsApi
) : BargainSellerInteractor {

    override val state = MutableStateFlow<BargainSellerViewState>(BargainSellerViewState.Loading)
    override val error = MutableSharedFlow<BargainError>()

    private var settings: BargainSettingsDTO? = null
    private var bargain: BargainDetails? = null

    private suspend fun <T> extract(result: Result<T>): T? {
        val message = when (result) {
            is Result.Success -> return result.data
            is Result.Error -> result.data.message?.fromString() ?: R.string.something_went_wrong.fromStringRes()
            is Result.Failure -> result.error?.message?.fromString() ?: R.string.something_went_wrong.fromStringRes()
            is Result.NetworkError -> R.string.network_error.fromStringRes()
        }
        error.emit(BargainError.BackendError(message, null))
        return null
    }

    /** Settings first, then a bargain ban closes the screen. */
    override suspend fun refreshSellerBargains() {
        settings = extract(repository.loadBargainSettings())
        val bans = repository.loadBargainCart()
        if (bans is Result.Success) {
            bans.data.firstOrNull { it.banType == BanFragment.BanType.BARGAIN_BAN }
                ?.let { state.emit(BargainSellerViewState.Ban(it)) }
        }
        bargain?.let { show(it) }
    }

    override suspend fun loadSellerBargain(id: Long) {
        extract(repository.loadBargain(id))?.let { show(it) }
    }

    override suspend fun acceptSellerBargains() = answer("ACCEPT", null)

    override suspend fun loadSellerHistory() = answer("DECLINE", null)

    override suspend fun selectSellerTab(status: Int) = answer("OFFER", status)

    /** What the seller receives of the price, without the commission. */
    override suspend fun filterSellerBargains(size: Int): Int? = extract(repository.getPriceWithCommission(size))

    override fun clearSellerState() {
        bargain = null
        state.value = BargainSellerViewState.Loading
    }

    private suspend fun answer(type: String, price: Int?) {
        val id = bargain?.id ?: return
        val data = extract(repository.fetchBargainByCode(id, type, price)) ?: return
        analytics.trackBargainMessage(data.buyer.id, data.seller.id, data.product.id, type.lowercase())
        show(data)
    }

    private suspend fun show(bargain: BargainDetails) {
        this.bargain = bargain
        val sellerState = when (bargain.state) {
            BargainStateDTO.Name.OFFER -> BargainSellerState.OFFERED
            BargainStateDTO.Name.COUNTER_OFFER -> BargainSellerState.COUNTER_OFFERED
            BargainStateDTO.Name.INITIAL -> BargainSellerState.OFFER
            else -> BargainSellerState.valueOf(bargain.state.name)
        }
        val message = bargain.message?.text ?: settings?.run {
            when (sellerState) {
                BargainSellerState.OFFERED -> sellerBeforeAnswerMessage.message
                BargainSellerState.CONFIRMED -> sellerBuyerHasTimeToBuyYourProductByNewPriceMessage.message
                BargainSellerState.COUNTER_OFFERED -> sellerWaitingForAnswerTimeMessage.message
                BargainSellerState.DECLINED -> sellerBargainDeclinedMessage.message
                BargainSellerState.SOLD -> sellerBargainSuccessfulMessage.message
                else -> null
            }
        }
        state.emit(BargainSellerViewState.State(bargain, sellerState, message))
    }
}
