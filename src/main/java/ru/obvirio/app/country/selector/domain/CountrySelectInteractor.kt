/*
 * Defines the contract for the country selector: callers observe state, trigger loading with
 * getAvailableCountries, and read the outcome as a new State rather than a return value.
 */
package ru.obvirio.app.country.selector.domain

import kotlinx.coroutines.flow.StateFlow
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.country.selector.domain.models.CheckAgreementResult
import kotlin.random.Random
import kotlin.random.nextLong

interface CountrySelectInteractor {

    val state: StateFlow<State>

    sealed class State {
        object InitState : State()
        data class CountrySelector(val list: List<Country?>, val current: Country?) : State()
        // The random id makes two otherwise equal errors unequal, so StateFlow, which drops equal
        // values, still emits a repeated failure.
        data class Error(
            val id : Long = Random.nextLong(0L..Long.MAX_VALUE),
            val message: String,
            val validation: Map<String, String> = mapOf()
        ) : State()
    }

    // список стран которые можно выбрать
    suspend fun getAvailableCountries(context: AddressContext?)

    suspend fun checkAgreement(): CheckAgreementResult
}
