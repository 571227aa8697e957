/*
 * Models what the Russian address form shows: a loading state, or the values entered so far.
 */
package ru.obvirio.app.addressru.presentation.entity

import ru.obvirio.app.addressru.domain.entities.City
import ru.obvirio.app.addressru.domain.entities.Street

/**
 * The Russian address form: loading, then the form's content.
 */
sealed class AddressRuUIState {
    object Loading : AddressRuUIState()

    /**
     * Every field is nullable and defaults to null, so Content() is an empty form. The picked City
     * and the typed cityName are held apart.
     */
    data class Content(
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val phone: String? = null,
        val region: String? = null,
        val city: City? = null,
        val cityName: String? = null,
        val street: Street? = null,
        val house: String? = null,
        val apt: String? = null
    ) : AddressRuUIState()
}
