/*
 * Holds one entry of an offer's history as read by Gson, each field mapped to the JSON key of the
 * same name.
 */
package ru.obvirio.app.offer.presentation

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The prices are BigDecimal values; the four nullable fields stay null when their keys are absent.
 */
data class OfferHistoryItem(
  @SerializedName("offerId")
  val offerId: Long,
  @SerializedName("offeredPrice")
  val offeredPrice: BigDecimal,
  @SerializedName("status")
  val status: Int,
  @SerializedName("closedAt")
  val closedAt: Long?,
  @SerializedName("timeRemains")
  val timeRemains: Long?,
  @SerializedName("consumedByBuyer")
  val consumedByBuyer: Boolean,
  @SerializedName("offerEndTime")
  val offerEndTime: Long?,
  @SerializedName("sellerRecievesSum")
  val sellerRecievesSum: BigDecimal?
)
