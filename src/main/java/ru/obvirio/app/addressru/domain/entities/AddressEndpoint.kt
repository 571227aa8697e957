package ru.obvirio.app.addressru.domain.entities

/**
 * A saved address of the account with the person at it; a null id is a new one.
 */
data class AddressEndpoint(
    val id: Long? = null,
    val address: Address? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val phone: String? = null
)
