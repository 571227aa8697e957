/*
 * Turns repository Result values into plain return values and routes every failure into the shared
 * error flow. Each public method calls the repository once, passes the Result through extract,
 * then reduces it to an empty list, a Boolean or a lookup by id. Failures never throw here;
 * callers learn of them only through state.
 */
package ru.obvirio.app.profile.payment_details.domain

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.profile.payment_details.domain.entities.CounterpartData

class PaymentDetailsInteractorImpl(
    private val repository: PaymentDetailsRepository
) : PaymentDetailsInteractor {

    override val state: MutableStateFlow<PaymentDetailsInteractor.Error?> = MutableStateFlow(null)

    override suspend fun getCounterpartyAvailableTypes(): List<CounterpartData> {
        return extract(repository.getCounterpartyAvailableTypes()) ?: emptyList()
    }

    override suspend fun updateCounterpart(data: CounterpartData): Boolean {
        // True only when the call succeeded with non-null data whose id is non-null; a success
        // whose id is null returns false and publishes no error.
        return extract(repository.updateCounterpart(data))?.id != null
    }

    override suspend fun deleteCounterpart(id: Long): Boolean {
        return extract(repository.deleteCounterpart(id))?.id != null
    }

    override suspend fun getCounterpart(id: Long): CounterpartData? {
        // The full list is fetched and searched, so an unknown id yields null with no error
        // emitted.
        return extract(repository.getCounterparties())?.find { it.id == id }
    }

    // Returns the data of a successful result, otherwise publishes the error and returns null
    private suspend inline fun <T> extract(result: Result<T>): T? {
        return when (result) {
            is Result.Success -> result.data ?: run {
                // A Success with null data counts as a failure, but emitError ignores Success, so
                // state stays unchanged.
                emitError(result)
                null
            }
            else -> {
                emitError(result)
                null
            }
        }
    }

    suspend fun emitError(result: Result<*>) {
        when (result) {
            is Result.Error -> state.emit(PaymentDetailsInteractor.Error(
                message = result.data.message ?: "что-то пошло не так",
                validation = result.data.validationMessages ?: emptyMap()
            ))
            is Result.Failure -> state.emit(PaymentDetailsInteractor.Error(
                message = result.error?.message ?: "что-то пошло не так"
            ))
            is Result.NetworkError -> state.emit(PaymentDetailsInteractor.Error(
                message = "ошибка сети"
            ))
            else -> Unit
        }
    }
}
