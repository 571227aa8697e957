package ru.obvirio.app.address.domain.entities

/**
 * A postal address of the international forms: the street lines, the city and country chosen from
 * the server's lists, and the zip code. Every part may be missing while the form is being filled.
 */
data class Address(
    val address: String? = null,
    val address2: String? = null,
    val address3: String? = null,
    val city: City? = null,
    val country: Country? = null,
    val id: Long? = null,
    val zipCode: String? = null,
    val countryCounterpartyType: String? = null
)
