package ru.obvirio.app.accountaddress.domain.getaddress

import ru.obvirio.app.core.domain.model.Result

/**
 * Success carries the address split into the form's fields; only region may be null.
 */
sealed class GetAddressResult : Result {
    object Loading : GetAddressResult()

    class Success(
        val lastName: String,
        val firstName: String,
        val middleName: String,
        val phone: String,
        val region: String?,
        val city: String,
        val street: String,
        val house: String,
        val apt: String
    ) : GetAddressResult()

    object Error : GetAddressResult()
}
