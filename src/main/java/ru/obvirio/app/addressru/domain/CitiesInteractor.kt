/*
 * Declares city and region lookups that return plain lists, plus a State whose Error gets a random
 * id so identical messages stay distinct.
 */
package ru.obvirio.app.addressru.domain

import kotlin.random.Random
import kotlin.random.nextLong
import ru.obvirio.app.addressru.domain.entities.City

interface CitiesInteractor {

    suspend fun searchCities(query: String): List<City>

    suspend fun loadCities(): List<City>

    suspend fun loadRegions(): List<City>

    sealed class State {

        data object InitState : State()

        data class Error(
            val id: Long = Random.nextLong(0L..Long.MAX_VALUE),
            val message: String
        ) : State()

    }
}
