/*
 * Lists the states of a departure selection; only Success carries data, the id of the selected
 * address.
 */
package ru.obvirio.app.accountaddressmenu.domain.departure

import ru.obvirio.app.core.domain.model.Result

sealed class SelectAddressDepartureResult : Result {
    object Loading: SelectAddressDepartureResult()
    class Success(val addressId: Long): SelectAddressDepartureResult()
    object Error: SelectAddressDepartureResult()
}
