/*
 * Describes the bargain settings payload that Gson builds from JSON, and each SerializedName key
 * matches its property name. Most entries are texts shown to the buyer or the seller at a given
 * bargain stage. Each text is held either as a plain message or as a titled message with message
 * and title strings. Constants and a welcome page arrive as nested objects. No logic lives here,
 * so the property types must match the server's JSON for parsing to succeed.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is declared non-null, yet Gson fills fields by reflection, so a key missing from
 * the response can still leave a property holding null. Renaming a property keeps parsing intact
 * only while its SerializedName string stays the same.
 */
data class BargainSettingsDTO(
    @SerializedName("buyerBargainDeclinedMessage")
    val buyerBargainDeclinedMessage: BargainTitledMessageDTO,
    @SerializedName("buyerBargainExpiredByBuyerMessage")
    val buyerBargainExpiredByBuyerMessage: BargainTitledMessageDTO,
    @SerializedName("buyerBargainExpiredBySellerMessage")
    val buyerBargainExpiredBySellerMessage: BargainTitledMessageDTO,
    @SerializedName("buyerBargainStartMessage")
    val buyerBargainStartMessage: BargainMessageDTO,
    @SerializedName("buyerBargainSuccessfulMessage")
    val buyerBargainSuccessfulMessage: BargainTitledMessageDTO,
    @SerializedName("buyerBeforeBargainMessage")
    val buyerBeforeBargainMessage: BargainTitledMessageDTO,
    @SerializedName("buyerNoActiveBargainsMessage")
    val buyerNoActiveBargainsMessage: BargainMessageDTO,
    @SerializedName("buyerNoFinishedBargainsMessage")
    val buyerNoFinishedBargainsMessage: BargainMessageDTO,
    @SerializedName("buyerProductSoldBeforeYouBuyMessage")
    val buyerProductSoldBeforeYouBuyMessage: BargainTitledMessageDTO,
    @SerializedName("buyerSellerHasTimeToAnswerMessage")
    val buyerSellerHasTimeToAnswerMessage: BargainMessageDTO,
    @SerializedName("buyerWaitingForAnswerTimeMessage")
    val buyerWaitingForAnswerTimeMessage: BargainMessageDTO,
    @SerializedName("constants")
    val constants: ConstantsDTO,
    @SerializedName("sellerBargainDeclinedMessage")
    val sellerBargainDeclinedMessage: BargainMessageDTO,
    @SerializedName("sellerBargainExpiredByBuyerMessage")
    val sellerBargainExpiredByBuyerMessage: BargainMessageDTO,
    @SerializedName("sellerBargainExpiredBySellerMessage")
    val sellerBargainExpiredBySellerMessage: BargainMessageDTO,
    @SerializedName("sellerBargainSuccessfulMessage")
    val sellerBargainSuccessfulMessage: BargainTitledMessageDTO,
    @SerializedName("sellerBeforeAnswerMessage")
    val sellerBeforeAnswerMessage: BargainTitledMessageDTO,
    @SerializedName("sellerBuyerHasTimeToBuyYourProductByNewPriceMessage")
    val sellerBuyerHasTimeToBuyYourProductByNewPriceMessage: BargainMessageDTO,
    @SerializedName("sellerProductSoldBeforeBuyerAnswerMessage")
    val sellerProductSoldBeforeBuyerAnswerMessage: BargainMessageDTO,
    @SerializedName("sellerProductSoldBeforeSellerAnswerMessage")
    val sellerProductSoldBeforeSellerAnswerMessage: BargainMessageDTO,
    @SerializedName("sellerWaitingForAnswerTimeMessage")
    val sellerWaitingForAnswerTimeMessage: BargainMessageDTO,
    @SerializedName("welcomePage")
    val welcomePage: WelcomePageDTO
)
