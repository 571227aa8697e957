/*
 * States a counterpart load can report: loading, success holding the loaded CounterpartData, or an
 * error that carries no details.
 */
package ru.obvirio.app.counterpartedit.domain.getcountepart

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.counterpartedit.domain.CounterpartData

sealed class GetCounterpartResult : Result {

    object Loading : GetCounterpartResult()

    data class Success(val counterpartData: CounterpartData) : GetCounterpartResult()

    object Error : GetCounterpartResult()
}
