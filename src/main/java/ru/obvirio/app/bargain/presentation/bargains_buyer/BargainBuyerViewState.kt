package ru.obvirio.app.bargain.presentation.bargains_buyer

import ru.obvirio.app.bargain.domain.entities.BargainBuyerState
import ru.obvirio.app.bargain.domain.entities.BargainMessage
import ru.obvirio.app.bargain.domain.entities.BargainProduct
import ru.obvirio.app.bargain.domain.entities.BargainRecord
import ru.obvirio.app.bargain.domain.entities.BargainUser

/** What the buyer's bargain screen shows. */
sealed class BargainBuyerViewState {
    object Loading : BargainBuyerViewState()

    data class Ban(val response: ru.obvirio.app.bargain.domain.entities.Ban) : BargainBuyerViewState()

    /** The bargain on one product size: its history, its state and how many offers are left. */
    data class State(
        val disclaimer: BargainMessage.BargainDisclaimer?,
        val seller: BargainUser,
        val product: BargainProduct,
        val records: List<BargainRecord>,
        val state: BargainBuyerState,
        val message: BargainMessage?,
        val attemptsLeft: Int,
        val isLoading: Boolean,
    ) : BargainBuyerViewState()
}
