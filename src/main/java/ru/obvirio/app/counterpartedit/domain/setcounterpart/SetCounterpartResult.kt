/*
 * Outcomes of writing a counterpart: loading, success holding the resulting CounterpartData, or an
 * error holding a message string.
 */
package ru.obvirio.app.counterpartedit.domain.setcounterpart

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.counterpartedit.domain.CounterpartData

sealed class SetCounterpartResult : Result {

    object Loading : SetCounterpartResult()

    data class Success(val counterpart: CounterpartData) : SetCounterpartResult()

    data class Error(val message: String) : SetCounterpartResult()
}
