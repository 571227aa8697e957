/*
 * Defines the domain contract for payment-details counterparts: suspend calls to list available
 * types and to fetch, update or delete one counterpart, plus a flow holding the last reported
 * error.
 */
package ru.obvirio.app.profile.payment_details.domain

import kotlinx.coroutines.flow.StateFlow
import ru.obvirio.app.profile.payment_details.domain.entities.CounterpartData

interface PaymentDetailsInteractor {

    /**
     * Holds the latest error, or null. Each Error gets a random id, so a repeated identical
     * message still counts as a new value for the StateFlow, which skips values equal to the
     * current one.
     */
    val state: StateFlow<Error?>

    suspend fun getCounterpartyAvailableTypes(): List<CounterpartData>
    suspend fun updateCounterpart(data: CounterpartData): Boolean
    suspend fun deleteCounterpart(id: Long): Boolean
    suspend fun getCounterpart(id: Long): CounterpartData?

    data class Error(
        val id: Long = (0L..Long.MAX_VALUE).random(),
        val message: String,
        val validation: Map<String, String> = emptyMap()
    )
}
