package ru.obvirio.app.accountaddress.domain.updateaddress

/**
 * The form's values; a null id creates a new address.
 */
class UpdateAddressAction(
    val id: Long?,
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val phone: String,
    val region: String?,
    val city: String,
    val street: String,
    val house: String,
    val apt: String
)
