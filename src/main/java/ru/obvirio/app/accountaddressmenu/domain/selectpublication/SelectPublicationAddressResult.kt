/*
 * These are the states of saving a publication's address; Success carries only the address id, not
 * the publication id.
 */
package ru.obvirio.app.accountaddressmenu.domain.selectpublication

import ru.obvirio.app.core.domain.model.Result

sealed class SelectPublicationAddressResult : Result {

    object Loading : SelectPublicationAddressResult()

    class Success(val addressId: Long) : SelectPublicationAddressResult()

    object Error : SelectPublicationAddressResult()
}
