/*
 * Gson fills this from the agreement check's JSON, and a missing field stays null.
 */
package ru.obvirio.app.country.selector.data.network.dto

import com.google.gson.annotations.SerializedName

data class CheckAgreementDTO(
    @SerializedName("userId") val userId: Long?,
    @SerializedName("agreed") val agreed: Boolean?
)
