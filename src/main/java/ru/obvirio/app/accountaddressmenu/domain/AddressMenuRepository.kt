/*
 * Defines one repository operation per address-menu action, each taking an action value and
 * returning a stream of generic Result. The return type is RxJava's onErrorReturn operator, so
 * implementations end their chain by turning an upstream error into an emitted Result instead of
 * passing the error on. The use cases cast this stream to their own sealed result types. An
 * implementation must therefore emit only results of the matching type, for example
 * DeleteAddressResult from deleteAddress, or the cast fails at runtime.
 */
package ru.obvirio.app.accountaddressmenu.domain

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressAction
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureAction
import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureListWithSelectedAction
import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListAction
import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedAction
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressAction
import ru.obvirio.app.core.domain.model.Result

interface AddressMenuRepository {
    fun getAddressList(action: GetAddressListAction): ObservableOnErrorReturn<Result>
    fun departureListWithSelected(action: DepartureListWithSelectedAction): ObservableOnErrorReturn<Result>
    fun getPublicationSelected(action: GetPublicationSelectedAction): ObservableOnErrorReturn<Result>
    fun selectPublication(action: SelectPublicationAddressAction): ObservableOnErrorReturn<Result>
    fun selectAddress(action: SelectAddressAction): ObservableOnErrorReturn<Result>
    fun selectDeparture(action: SelectAddressDepartureAction): ObservableOnErrorReturn<Result>
    fun deleteAddress(action: DeleteAddressAction): ObservableOnErrorReturn<Result>
    fun selectUnfinished(action: SelectUnfinishedAddressAction): ObservableOnErrorReturn<Result>
}
