/*
 * Deletion states: loading, success, or an error holding a message string.
 */
package ru.obvirio.app.myaccountinfo.domain.delete

import ru.obvirio.app.core.domain.model.Result

sealed class DeleteAccountResult : Result {
    object Loading : DeleteAccountResult()

    object Success : DeleteAccountResult()

    class Error(val message: String) : DeleteAccountResult()
}
