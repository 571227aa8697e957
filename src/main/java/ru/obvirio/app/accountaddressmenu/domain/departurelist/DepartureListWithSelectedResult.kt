package ru.obvirio.app.accountaddressmenu.domain.departurelist

import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.core.domain.model.Result

/**
 * Loading and Error are singletons with no data; only Success holds the address list.
 */
sealed class DepartureListWithSelectedResult : Result {

    object Loading : DepartureListWithSelectedResult()

    class Success(
            val list: List<AddressMenuItem>
    ) : DepartureListWithSelectedResult()

    object Error : DepartureListWithSelectedResult()
}
