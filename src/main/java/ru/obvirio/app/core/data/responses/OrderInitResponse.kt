/*
 * Gson-parsed order reply; each @SerializedName gives the JSON key, so snake_case bank_url lands
 * in bankUrl.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

data class OrderInitResponse(
    @SerializedName("orderId")
    val orderId: Long,
    @SerializedName("bank_url")
    val bankUrl: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("sector")
    val sector: String,
    @SerializedName("id")
    val id: String
)
