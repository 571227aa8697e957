/*
 * Declares the address-editing contract. It offers suspend operations to save, load and delete an
 * address and to search streets, and it publishes their outcomes through a StateFlow of State.
 */
package ru.obvirio.app.addressru.domain

import kotlin.random.Random
import kotlin.random.nextLong

import kotlinx.coroutines.flow.StateFlow

import ru.obvirio.app.addressru.domain.entities.AddressEndpoint
import ru.obvirio.app.addressru.domain.entities.Street

interface AddressInteractor {

    val state: StateFlow<State>

    suspend fun setAddress(endpoint: AddressEndpoint)

    suspend fun searchStreets(
        city: String,
        region: String,
        query: String,
        suggesterUrl: String
    ): List<Street>?

    suspend fun deleteAddress(id: Long)

    sealed class State {

        data object InitState: State()

        data object NewAddress: State()

        data object SetAddressSuccess: State()

        // The random id keeps two errors with the same message and validation unequal, so a
        // StateFlow, which skips equal values, still delivers a repeated error.
        data class Error(
            val id: Long = Random.nextLong(0L..Long.MAX_VALUE),
            val message: String,
            val validation: Map<String, String?> = emptyMap()
        ): State()

    }

    suspend fun loadAddress(id: Long): AddressEndpoint?
}
