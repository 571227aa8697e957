package ru.obvirio.app.bargain.presentation.bargains_seller

import ru.obvirio.app.bargain.domain.entities.BargainDetails
import ru.obvirio.app.bargain.domain.entities.BargainSellerState

/** What the seller's bargain screen shows. */
sealed class BargainSellerViewState {
    object Loading : BargainSellerViewState()

    data class Ban(val response: ru.obvirio.app.bargain.domain.entities.Ban) : BargainSellerViewState()

    /** The buyer's bargain on one of my products and where it stands; message is the settings' hint. */
    data class State(val bargain: BargainDetails, val state: BargainSellerState, val message: String?) :
        BargainSellerViewState()
}
