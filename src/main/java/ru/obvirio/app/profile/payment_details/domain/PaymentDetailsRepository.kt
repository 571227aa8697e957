/*
 * Declares the data-source contract for counterparts; each suspend call wraps its payload in a
 * Result that the interactor unwraps, turning failures into errors.
 */
package ru.obvirio.app.profile.payment_details.domain

import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.profile.payment_details.domain.entities.CounterpartData

interface PaymentDetailsRepository {

    suspend fun getCounterpartyAvailableTypes(): Result<List<CounterpartData>>
    suspend fun updateCounterpart(data: CounterpartData): Result<CounterpartData>
    suspend fun deleteCounterpart(id: Long): Result<CounterpartData>
    suspend fun getCounterparties(): Result<List<CounterpartData>>
}
