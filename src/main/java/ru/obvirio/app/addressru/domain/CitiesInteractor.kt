package ru.obvirio.app.addressru.domain

import kotlin.random.Random

interface CitiesInteractor {

    suspend fun searchCities(query: String): List<String>

    suspend fun loadCities(): List<String>

    suspend fun loadRegions(): List<String>

    sealed class State {

        data object InitState : State()

        // As in AddressInteractor.State.Error, the random id makes repeated identical errors
        // compare unequal.
        data class Error(
            val id: Long = Random.nextLong(0L..Long.MAX_VALUE),
            val message: String
        ) : State()

    }
}
