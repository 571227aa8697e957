package ru.obvirio.app.core.domain.model

/**
 * A postal address split into its parts as the profile keeps them.
 */
data class Address(
    val zipCode: String?,
    val city: String?,
    val street: String?,
    val house: String?
)
