/*
 * Adapts repository Results into plain return values and state updates for the address screen.
 * Each operation calls the matching repository method. Anything other than a Success with non-null
 * data goes to reportResult, which turns Error, Failure and NetworkError into a State.Error on the
 * shared flow. Only setAddress emits a success state. searchStreets and loadAddress return their
 * data or null, and deleteAddress emits nothing on success.
 */
package ru.obvirio.app.addressru.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.obvirio.app.addressru.domain.AddressInteractor.State
import ru.obvirio.app.addressru.domain.entities.AddressEndpoint
import ru.obvirio.app.addressru.domain.entities.Street
import ru.obvirio.app.core.common.base.Result

internal class AddressInteractorImpl(
    private val repository: AddressRepository,
) : AddressInteractor {

    /**
     * Starts at InitState and, as a StateFlow, holds only the latest value, so collectors see the
     * most recent outcome rather than a history.
     */
    private val _state = MutableStateFlow<State>(State.InitState)
    override val state: StateFlow<State>
        get() = _state

    override suspend fun setAddress(
        endpoint: AddressEndpoint
    ) {
        val res = repository.saveAddress(
            endpoint
        )
        // A Result<Unit> success carries Unit, so any Success reaches the emit below; every other
        // variant is reported and the function returns without emitting SetAddressSuccess.
        val set = (res as? Result.Success)?.data
            ?: return reportResult(res)
        _state.emit(State.SetAddressSuccess)
    }

    override suspend fun searchStreets(
        city: String,
        region: String,
        query: String,
        suggesterUrl: String
    ): List<Street>? {
        val res = repository.searchStreets(
            city,
            region,
            query,
            suggesterUrl
        )
        return (res as? Result.Success)?.data
            ?: run {
                reportResult(res)
                null
            }
    }

    override suspend fun deleteAddress(id: Long) {
        val res = repository.deleteAddress(
            id
        )
        val deleted = (res as? Result.Success)?.data
            ?: return reportResult(res)
    }

    override suspend fun loadAddress(
        id: Long
    ): AddressEndpoint? {
        val res = repository.loadAddress(id)
        // A Success whose data is null also lands here: reportResult ignores Success, so the
        // caller gets null and no Error is emitted.
        val endpoint = (res as? Result.Success)?.data
            ?: run {
                reportResult(res)
                return null
            }
        return endpoint
    }

    /**
     * Error uses the server message and validation map, and Failure uses the throwable's message;
     * each falls back to the fixed text when that is absent.
     */
    private suspend fun reportResult(result: Result<*>) {
        val unknownError = "что-то пошло не так"
        when (result) {
            is Result.Success -> Unit
            is Result.Error -> {
                _state.emit(
                    State.Error(
                        validation = result.data.validationMessages ?: emptyMap(),
                        message = result.data.message ?: unknownError
                    )
                )
            }
            is Result.Failure -> {
                _state.emit(
                    State.Error(
                        message = result.error?.message ?: unknownError
                    )
                )
            }
            is Result.NetworkError ->{
                _state.emit(
                    State.Error(
                        message = "ошибка сети"
                    )
                )
            }
        }
    }
}
