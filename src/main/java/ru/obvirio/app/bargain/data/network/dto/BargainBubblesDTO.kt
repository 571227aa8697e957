/*
 * Carries counts of incoming and outgoing bargains, each split into active, finished and total,
 * plus an overall total.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so when Gson parses this class a key missing from the JSON leaves
 * its count at 0.
 */
data class BargainBubblesDTO(
    @SerializedName("incomingActive")
    val incomingActive: Int,

    @SerializedName("incomingFinished")
    val incomingFinished: Int,

    @SerializedName("incomingTotal")
    val incomingTotal: Int,

    @SerializedName("outgoingActive")
    val outgoingActive: Int,

    @SerializedName("outgoingFinished")
    val outgoingFinished: Int,

    @SerializedName("outgoingTotal")
    val outgoingTotal: Int,

    @SerializedName("total")
    val total: Int,
)
