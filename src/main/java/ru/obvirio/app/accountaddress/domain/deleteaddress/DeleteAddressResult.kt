package ru.obvirio.app.accountaddress.domain.deleteaddress

import ru.obvirio.app.core.domain.model.Result

/**
 * Error carries the server's message, or null when it gave none.
 */
sealed class DeleteAddressResult : Result {
    object Loading : DeleteAddressResult()

    object Success : DeleteAddressResult()

    class Error(val message: String?) : DeleteAddressResult()
}
