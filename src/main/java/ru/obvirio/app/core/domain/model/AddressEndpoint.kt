package ru.obvirio.app.core.domain.model

/**
 * A delivery or pickup point: the person at it and where it is.
 */
data class AddressEndpoint(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val phone: String,
    val address: Address
) {
    data class Address(
        val id: Long,
        val city: String,
        val address: String
    )
}
