package ru.obvirio.app.accountaddressmenu.data

import app.address.mapping.AddressMenuListMapper
import app.address.mapping.ApiResultMapper
import app.address.mapping.DeleteAddressMapper
import app.address.mapping.SelectAddressDepartureMapper
import app.address.mapping.SelectAddressMapper
import app.address.mapping.SelectPublicationAddressMapper
import app.address.mapping.SelectUnfinishedAddressMapper
import app.fragmentcallbacks.CallbackAdapter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuApi
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressAction
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureAction
import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureListWithSelectedAction
import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListAction
import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedAction
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressAction
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.env.Env

/**
 * Repository of the Russian environment: the addresses are the account's address endpoints. Every
 * call maps the server's answer to its Result type, and a failure to the result's Error, so the
 * stream completes instead of failing.
 */
@PerAddressMenu
@Suppress("UNCHECKED_CAST")
class AddressMenuRepositoryImpl(
    val api: AddressMenuApi
) : AddressMenuRepository {

    override fun selectUnfinished(action: SelectUnfinishedAddressAction): ObservableOnErrorReturn<Result> =
        api.selectUnfinished(orderId = action.accountId, deliveryAddressId = action.addressId)
            .map(CallbackAdapter(11, SelectUnfinishedAddressMapper(action, 0)))
            .onErrorReturn(CallbackAdapter(18, ApiResultMapper(4))) as ObservableOnErrorReturn<Result>

    /**
     * The account's endpoints are deleted by the same id as their aggregations.
     */
    override fun deleteAddress(action: DeleteAddressAction): ObservableOnErrorReturn<Result> =
        api.deleteAddressIntl(addressEndpointAggregationId = action.addressId)
            .map(CallbackAdapter(11, DeleteAddressMapper(action, 0)))
            .onErrorReturn(CallbackAdapter(21, ApiResultMapper(5))) as ObservableOnErrorReturn<Result>

    override fun selectDeparture(action: SelectAddressDepartureAction): ObservableOnErrorReturn<Result> =
        api.selectDeparture(saleId = action.saleId, addressId = action.addressId)
            .map(CallbackAdapter(11, SelectAddressDepartureMapper(action, 0)))
            .onErrorReturn(CallbackAdapter(12, ApiResultMapper(0))) as ObservableOnErrorReturn<Result>

    /**
     * The success carries the addressId passed in, not a value read from the response.
     */
    override fun selectAddress(action: SelectAddressAction): ObservableOnErrorReturn<Result> =
        api.selectAddress(addressId = action.addressId)
            .map(CallbackAdapter(11, SelectAddressMapper(action, 0)))
            .onErrorReturn(CallbackAdapter(23, ApiResultMapper(6))) as ObservableOnErrorReturn<Result>

    override fun selectPublication(action: SelectPublicationAddressAction): ObservableOnErrorReturn<Result> =
        api.selectPublication(
            request = SimplePublicationAddressRequest(
                publicationId = action.publicationId,
                addressId = action.addressId
            )
        )
            .map(CallbackAdapter(11, SelectPublicationAddressMapper(action, 0)))
            .onErrorReturn(CallbackAdapter(10, ApiResultMapper(12))) as ObservableOnErrorReturn<Result>

    /**
     * zip emits only once both requests emit, pairing them in order. An endpoint is marked
     * selected when its id equals the publication's pickup endpoint id (0 when it has none).
     */
    override fun getPublicationSelected(action: GetPublicationSelectedAction): ObservableOnErrorReturn<Result> =
        Observable.zip(
            api.getAccountData(),
            api.getPublication(action.publicationId).map(CallbackAdapter(11, ApiResultMapper(1))),
            BiFunction<ResponseWrapper<AddressMenuAccountResponse>, Any, Pair<*, *>> { accountData, selectedAddressId ->
                accountData.data?.addressList.orEmpty() to selectedAddressId
            }
        )
            .map(CallbackAdapter(11, AddressMenuListMapper(this, 0)))
            .map(CallbackAdapter(11, ApiResultMapper(2)))
            .onErrorReturn(CallbackAdapter(16, ApiResultMapper(3))) as ObservableOnErrorReturn<Result>

    /**
     * Same pairing as getPublicationSelected, except the selected id is the pickup endpoint of the
     * sale fetched by departureId.
     */
    override fun departureListWithSelected(action: DepartureListWithSelectedAction): ObservableOnErrorReturn<Result> =
        Observable.zip(
            api.getAccountData(),
            api.getSale(action.departureId).map(CallbackAdapter(11, ApiResultMapper(7))),
            BiFunction<ResponseWrapper<AddressMenuAccountResponse>, Any, Pair<*, *>> { accountData, selectedAddressId ->
                accountData.data?.addressList.orEmpty() to selectedAddressId
            }
        )
            .map(CallbackAdapter(11, AddressMenuListMapper(this, 0)))
            .map(CallbackAdapter(11, ApiResultMapper(9)))
            .onErrorReturn(CallbackAdapter(27, ApiResultMapper(10))) as ObservableOnErrorReturn<Result>

    /**
     * Here the selected entry is the endpoint whose id equals the cart's delivery endpoint; with
     * none chosen yet, nothing is selected.
     */
    override fun getAddressList(action: GetAddressListAction): ObservableOnErrorReturn<Result> =
        Observable.zip(
            api.getAccountData(),
            api.getCurrentAddress(),
            BiFunction<ResponseWrapper<AddressMenuAccountResponse>, ResponseWrapper<AddressMenuAccountResponse.AddressMenuEndpointResponse>, Pair<*, *>> { accountData, currentData ->
                accountData.data?.addressList.orEmpty() to currentData.data?.id
            }
        )
            .map(CallbackAdapter(11, AddressMenuListMapper(this, 1)))
            .map(CallbackAdapter(11, ApiResultMapper(8)))
            .onErrorReturn(CallbackAdapter(0, ApiResultMapper(11))) as ObservableOnErrorReturn<Result>

    /**
     * A missing id becomes 0L. A missing phone, city or address becomes an empty string. The
     * middle name is included only when Env.useMiddleName() returns true, and left out when there
     * is none. Null first and last names are not filtered: the templates print them as "null",
     * e.g. firstName "Anna" with lastName null gives "Anna null".
     */
    fun toMenuItem(endpoint: AddressMenuAccountResponse.AddressMenuEndpointResponse, selected: Boolean): AddressMenuItem {
        return AddressMenuItem(
            id = endpoint.id ?: 0L,
            fullName = if (Env.useMiddleName())
                "${endpoint.firstName} ${endpoint.middleName?.let { "$it " } ?: ""}${endpoint.lastName}"
            else
                "${endpoint.firstName} ${endpoint.lastName}",
            phone = endpoint.phone ?: "",
            city = endpoint.address?.city ?: "",
            address = endpoint.address?.address ?: "",
            isSelected = selected,
            region = endpoint.address?.region
        )
    }
}
