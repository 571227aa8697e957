/*
 * Wraps the list read from the counterparties key of the account response.
 */
package ru.obvirio.app.profile.payment_details.data.network.dto

import com.google.gson.annotations.SerializedName

data class CounterpartiesResponseDTO(
    @SerializedName("counterparties")
    val counterparties: List<CounterpartResponseDTO>
)
