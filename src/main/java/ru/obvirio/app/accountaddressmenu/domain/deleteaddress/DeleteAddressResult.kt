/*
 * Lists the states of a deletion; only Success carries data, the id of the removed address.
 */
package ru.obvirio.app.accountaddressmenu.domain.deleteaddress

import ru.obvirio.app.core.domain.model.Result

sealed class DeleteAddressResult : Result {
    object Loading: DeleteAddressResult()
    class Success(val addressId: Long): DeleteAddressResult()
    object Error: DeleteAddressResult()
}
