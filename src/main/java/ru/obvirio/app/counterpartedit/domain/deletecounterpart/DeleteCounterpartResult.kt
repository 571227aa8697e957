/*
 * States a counterpart deletion can report: loading, success, or an error carrying a message
 * string.
 */
package ru.obvirio.app.counterpartedit.domain.deletecounterpart

import ru.obvirio.app.core.domain.model.Result

sealed class DeleteCounterpartResult : Result {

    object Loading : DeleteCounterpartResult()

    object Success : DeleteCounterpartResult()

    class Error(val message: String) : DeleteCounterpartResult()
}
