/*
 * These are the states of loading the addresses shown for a publication; Loading and Error hold no
 * data.
 */
package ru.obvirio.app.accountaddressmenu.domain.getpublication

import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.core.domain.model.Result

sealed class GetPublicationSelectedResult : Result {

    object Loading : GetPublicationSelectedResult()

    /**
     * Success is not a data class, so equality is by reference.
     */
    class Success(
            val list:List<AddressMenuItem>
    ) : GetPublicationSelectedResult()

    object Error : GetPublicationSelectedResult()
}
