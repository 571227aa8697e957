/*
 * Groups buyer and seller bargain message texts, a constants list and a welcome page; every field
 * is nullable, so callers must handle each being absent.
 */
package ru.obvirio.app.bargain.domain.entities

import ru.obvirio.app.bargain.data.network.dto.ConstantsDTO

/**
 * No defaults are given, so all fourteen fields must be passed, even as null.
 */
data class BargainSettings(
    val buyerBargainDeclinedMessage: String?,
    val buyerBargainDelayedMessage: String?,
    val buyerBargainStartMessage: String?,
    val buyerBargainSuccessfulMessage: String?,
    val buyerBeforeBargainMessage: String?,
    val buyerNoActiveBargainsMessage: String?,
    val buyerNoFinishedBargainsMessage: String?,
    val buyerSellerHasTimeToAnswerMessage: String?,
    val buyerWaitingForAnswerTimeMessage: String?,
    val constants: List<ConstantsDTO>?,
    val sellerBeforeAnswerMessage: String?,
    val sellerBuyerHasTimeToBuyYourProductByNewPriceMessage: String?,
    val sellerProductSoldBeforeYouAnswerMessage: String?,
    val welcomePage: BargainWelcomePage?,
)
