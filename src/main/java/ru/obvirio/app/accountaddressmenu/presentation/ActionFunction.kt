/*
 * Wraps a Kotlin function as an RxJava Function whose result is cast to one of eight action types,
 * chosen by a fixed index. The value is then passed on unchanged as Any.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressAction
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureAction
import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureListWithSelectedAction
import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListAction
import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedAction
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressAction

// Adapts a Kotlin function to an Rx Function; the index selects the action type of the result
class ActionFunction(
    private val index: Int,
    private val function: (Any) -> Any
) : Function<Any, Any> {

    /**
     * Each branch only casts, so a function that returns another type for its index throws
     * ClassCastException here. Indices 0 to 6 pick specific actions, and every other value,
     * negatives included, falls to SelectAddressDepartureAction.
     */
    override fun apply(t: Any): Any = when (index) {
        0 -> function(t) as DepartureListWithSelectedAction
        1 -> function(t) as SelectPublicationAddressAction
        2 -> function(t) as GetPublicationSelectedAction
        3 -> function(t) as SelectUnfinishedAddressAction
        4 -> function(t) as DeleteAddressAction
        5 -> function(t) as GetAddressListAction
        6 -> function(t) as SelectAddressAction
        else -> function(t) as SelectAddressDepartureAction
    }
}
