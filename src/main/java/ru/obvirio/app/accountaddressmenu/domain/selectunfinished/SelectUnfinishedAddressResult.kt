/*
 * Outcomes of selecting an unfinished address: singleton Loading and Error states, and Success
 * carrying the chosen address id.
 */
package ru.obvirio.app.accountaddressmenu.domain.selectunfinished

import ru.obvirio.app.core.domain.model.Result

sealed class SelectUnfinishedAddressResult : Result {
    object Loading : SelectUnfinishedAddressResult()

    class Success(val addressId: Long) : SelectUnfinishedAddressResult()

    object Error : SelectUnfinishedAddressResult()
}
