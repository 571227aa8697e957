/*
 * Results of recording a chosen city: Loading first, then Success or Error.
 */
package ru.obvirio.app.cityselector.domain.history

import ru.obvirio.app.core.domain.model.Result

sealed class AddToHistoryResult : Result {
    object Loading : AddToHistoryResult()
    object Success : AddToHistoryResult()
    object Error : AddToHistoryResult()
}
