package ru.obvirio.app.accountaddressmenu.data

import app.address.mapping.ApiResultMapper
import app.address.mapping.DeleteAddressMapper
import app.address.mapping.ListMapper
import app.address.mapping.SelectAddressDepartureMapper
import app.address.mapping.SelectAddressMapper
import app.address.mapping.SelectPublicationAddressMapper
import app.address.mapping.SelectUnfinishedAddressMapper
import app.fragmentcallbacks.CallbackAdapter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

import javax.inject.Inject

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
import ru.obvirio.app.address.data.network.dto.AddressEndpointAggregationDTO
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.Result

/**
 * Repository for the international environment: the addresses are the account's address endpoint
 * aggregations. Every call maps the server's answer to its Result type, and a failure to the
 * result's Error, so the stream completes instead of failing.
 */
@PerAddressMenu
@Suppress("UNCHECKED_CAST")
class AddressMenuRepositoryIntlImpl @Inject constructor(
    val addressMenuApi: AddressMenuApi,
) : AddressMenuRepository {

    /**
     * Pairs the account's addresses for the action's context with the cart's current address. An
     * item is marked selected only when its id equals the current address's id; with none chosen,
     * nothing is selected. Null account data yields an empty list.
     */
    override fun getAddressList(action: GetAddressListAction): ObservableOnErrorReturn<Result> =
        Observable
            .combineLatest(
                addressMenuApi.getAccountDataIntl(action.context.name),
                addressMenuApi.getCurrentAddressIntl(),
                BiFunction<ResponseWrapper<List<AddressEndpointAggregationDTO>>, ResponseWrapper<AddressEndpointAggregationDTO>, Pair<*, *>> { accountData, currentAddress ->
                    accountData.data to currentAddress.data?.id
                }
            )
            .map(CallbackAdapter(11, ListMapper(this, 2) as (Any?) -> Any?))
            .map(CallbackAdapter(11, ApiResultMapper(22)))
            .onErrorReturn(CallbackAdapter(0, ApiResultMapper(23))) as ObservableOnErrorReturn<Result>

    /**
     * Lists SELLER_ADDRESS addresses and marks the one the sale uses. A sale without a pickup
     * aggregation maps to 0L, so nothing is selected. For example, addresses 5 and 7 with sale
     * address 7 give selected false, true.
     */
    override fun departureListWithSelected(action: DepartureListWithSelectedAction): ObservableOnErrorReturn<Result> =
        Observable
            .combineLatest(
                addressMenuApi.getAccountDataIntl("SELLER_ADDRESS"),
                addressMenuApi.getSale(action.departureId).map(CallbackAdapter(11, ApiResultMapper(25))),
                BiFunction<ResponseWrapper<List<AddressEndpointAggregationDTO>>, Any, Pair<*, *>> { accountData, selectedId ->
                    accountData.data to selectedId
                }
            )
            .map(CallbackAdapter(11, ListMapper(this, 0) as (Any?) -> Any?))
            .map(CallbackAdapter(11, ApiResultMapper(13)))
            .onErrorReturn(CallbackAdapter(27, ApiResultMapper(14))) as ObservableOnErrorReturn<Result>

    /**
     * Same as departureListWithSelected, but the selected id is the publication's pickup
     * aggregation; here too 0L means no address.
     */
    override fun getPublicationSelected(action: GetPublicationSelectedAction): ObservableOnErrorReturn<Result> =
        Observable
            .combineLatest(
                addressMenuApi.getAccountDataIntl("SELLER_ADDRESS"),
                addressMenuApi.getPublication(action.publicationId).map(CallbackAdapter(11, ApiResultMapper(15))),
                BiFunction<ResponseWrapper<List<AddressEndpointAggregationDTO>>, Any, Pair<*, *>> { accountData, selectedId ->
                    accountData.data to selectedId
                }
            )
            .map(CallbackAdapter(11, ListMapper(this, 1) as (Any?) -> Any?))
            .map(CallbackAdapter(11, ApiResultMapper(16)))
            .onErrorReturn(CallbackAdapter(16, ApiResultMapper(17))) as ObservableOnErrorReturn<Result>

    /**
     * publicationId and addressId are passed in that positional order to match
     * SimplePublicationAddressRequestIntl's constructor. Swapping them would send each value under
     * the other key. The success carries the action's address id.
     */
    override fun selectPublication(action: SelectPublicationAddressAction): ObservableOnErrorReturn<Result> =
        addressMenuApi
            .selectPublicationIntl(SimplePublicationAddressRequestIntl(action.publicationId, action.addressId))
            .map(CallbackAdapter(11, SelectPublicationAddressMapper(action, 1)))
            .onErrorReturn(CallbackAdapter(10, ApiResultMapper(24))) as ObservableOnErrorReturn<Result>

    override fun selectAddress(action: SelectAddressAction): ObservableOnErrorReturn<Result> =
        addressMenuApi
            .selectAddressIntl(action.addressId)
            .map(CallbackAdapter(11, SelectAddressMapper(action, 1)))
            .onErrorReturn(CallbackAdapter(23, ApiResultMapper(19))) as ObservableOnErrorReturn<Result>

    /**
     * saleId goes before addressId in the call.
     */
    override fun selectDeparture(action: SelectAddressDepartureAction): ObservableOnErrorReturn<Result> =
        addressMenuApi
            .selectDepartureIntl(action.saleId, action.addressId)
            .map(CallbackAdapter(11, SelectAddressDepartureMapper(action, 1)))
            .onErrorReturn(CallbackAdapter(12, ApiResultMapper(20))) as ObservableOnErrorReturn<Result>

    /**
     * On success the result carries the addressId that was deleted.
     */
    override fun deleteAddress(action: DeleteAddressAction): ObservableOnErrorReturn<Result> =
        addressMenuApi
            .deleteAddressIntl(action.addressId)
            .map(CallbackAdapter(11, DeleteAddressMapper(action, 1)))
            .onErrorReturn(CallbackAdapter(21, ApiResultMapper(21))) as ObservableOnErrorReturn<Result>

    /**
     * The order id (held in accountId) goes before addressId in the call.
     */
    override fun selectUnfinished(action: SelectUnfinishedAddressAction): ObservableOnErrorReturn<Result> =
        addressMenuApi
            .selectUnfinishedIntl(action.accountId, action.addressId)
            .map(CallbackAdapter(11, SelectUnfinishedAddressMapper(action, 1)))
            .onErrorReturn(CallbackAdapter(18, ApiResultMapper(18))) as ObservableOnErrorReturn<Result>

    // Address line is "country, city, street"; missing country or city become empty parts
    fun toAddressMenuItem(
        it: AddressEndpointAggregationDTO,
        selected: Boolean
    ): AddressMenuItem =
        AddressMenuItem(
            id = it.id,
            fullName = it.physicalAddress.firstName + " " + it.physicalAddress.lastName,
            phone = it.physicalAddress.phone ?: "",
            address = (it.physicalAddress.address.country?.name ?: "")
                .plus(", ")
                .plus(it.physicalAddress.address.city?.name ?: "")
                .plus(", ")
                .plus(it.physicalAddress.address.address ?: ""),
            city = it.physicalAddress.address.city?.name ?: "",
            isSelected = selected,
            region = it.physicalAddress.address.city?.region,
        )

}
