/*
 * Results an address update can emit: a loading marker, a success carrying the saved name, phone
 * and address fields (all nullable), or an error whose message may be null.
 */
package ru.obvirio.app.accountaddress.domain.updateaddress

import ru.obvirio.app.core.domain.model.Result

sealed class UpdateAddressResult : Result {
    object Loading : UpdateAddressResult()

    data class Success(
            val lastName: String?,
            val firstName: String?,
            val middleName: String?,
            val phone: String?,
            val region: String?,
            val city: String?,
            val street: String?,
            val house: String?,
            val apt: String?) : UpdateAddressResult()

    class Error(val message: String?) : UpdateAddressResult()
}
