package ru.obvirio.app.addressru.domain.entities

/**
 * A Russian postal address: region, city, street, house and flat.
 */
data class Address(
    val region: String? = null,
    val city: String? = null,
    val cityInfo: City? = null,
    val streetName: String? = null,
    val house: String? = null,
    val apt: String? = null
)
