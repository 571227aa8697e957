/*
 * These are the states of saving an address choice; only Success carries data, an address id.
 */
package ru.obvirio.app.accountaddressmenu.domain.selectaddress

import ru.obvirio.app.core.domain.model.Result

sealed class SelectAddressResult : Result {

    object Loading : SelectAddressResult()

    class Success(
            val addressId: Long
    ) : SelectAddressResult()

    object Error : SelectAddressResult()
}
