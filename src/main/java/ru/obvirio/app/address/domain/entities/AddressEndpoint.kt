package ru.obvirio.app.address.domain.entities

/**
 * One person at one address: who receives (or sends) a parcel there and how to reach them.
 */
data class AddressEndpoint(
    val address: Address,
    val firstName: String,
    val id: Long?,
    val lastName: String,
    val patronymicName: String?,
    val phone: String?
)
