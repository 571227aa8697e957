package ru.obvirio.app.accountaddressmenu.data

import io.reactivex.Observable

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

/**
 * Repository for the international environment. Every method returns an Observable of App.Events.
 * Failures are turned into an ErrorNotification event, so they never reach a subscriber's onError.
 */
@PerAddressMenu
class AddressMenuRepositoryIntlImpl @Inject constructor(
    val addressMenuApi: AddressMenuApi,
) : AddressMenuRepository {

    /**
     * Pairs the account's addresses for the action's context with the current address. An item is
     * marked selected only when its id equals the current address's id. Null account data yields
     * an empty list.
     */
    override fun getAddressList(action: GetAddressListAction): Observable<App.Events<Any>> =
        Observable
            .combineLatest(
                addressMenuApi.getAccountDataIntl(action.context.name),
                addressMenuApi.getCurrentAddressIntl()
            ) { accountData, currentAddress -> accountData to currentAddress }
            .map { (accountData, currentAddress) ->
                accountData.data
                    .orEmpty()
                    .map { toAddressMenuItem(it, it.id == currentAddress.data?.id) }
            }
            .map {
                // The whole list goes out as one ResultNotification with key update, even when the
                // list is empty.
                App.Events<Any>().also { events ->
                    events.add(
                        ResultNotification(
                            data = KeyValueWrapper(
                                value = it,
                                key = KeyValueWrapper.Key.update
                            )
                        )
                    )
                }
            }
            .onErrorReturn {
                // An error from either request, or from the mapping, ends here. Subscribers get
                // one Events holding an ErrorNotification with a null message, and the stream
                // completes instead of failing.
                App.Events<Any>().also { events ->
                    events.add(
                        ErrorNotification(
                            throwable = it,
                            message = null
                        )
                    )
                }
            }

    /**
     * Lists SELLER_ADDRESS addresses and marks the one the sale uses. A sale without an addressId
     * maps to -1L, so nothing is selected unless some address has id -1. For example, addresses 5
     * and 7 with sale address 7 give selected false, true.
     */
    override fun departureListWithSelected(action: DepartureListWithSelectedAction): Observable<App.Events<Any>> =
        Observable
            .combineLatest(
                addressMenuApi.getAccountDataIntl("SELLER_ADDRESS"),
                addressMenuApi.getSale(action.departureId).map { it.data?.addressId ?: -1L }
            ) { accountData, selectedId -> accountData to selectedId }
            .map { (accountData, selectedId) ->
                accountData.data
                    .orEmpty()
                    .map { toAddressMenuItem(it, it.id == selectedId) }
            }
            .map {
                App.Events<Any>().also { events ->
                    events.add(
                        ResultNotification(
                            data = KeyValueWrapper(
                                value = it,
                                key = KeyValueWrapper.Key.update
                            )
                        )
                    )
                }
            }
            .onErrorReturn {
                App.Events<Any>().also { events ->
                    events.add(
                        ErrorNotification(
                            throwable = it,
                            message = null
                        )
                    )
                }
            }

    /**
     * Same as departureListWithSelected, but the selected id comes from the publication's
     * addressId. Here too -1L means no address.
     */
    override fun getPublicationSelected(action: GetPublicationSelectedAction): Observable<App.Events<Any>> {
        return Observable
            .combineLatest(
                addressMenuApi.getAccountDataIntl("SELLER_ADDRESS"),
                addressMenuApi.getPublication(action.publicationId).map { it.data?.addressId ?: -1L }
            ) { accountData, selectedId -> accountData to selectedId }
            .map { (accountData, selectedId) ->
                accountData.data
                    .orEmpty()
                    .map { toAddressMenuItem(it, it.id == selectedId) }
            }
            .map {
                App.Events<Any>().also { events ->
                    events.add(
                        ResultNotification(
                            data = KeyValueWrapper(
                                value = it,
                                key = KeyValueWrapper.Key.update
                            )
                        )
                    )
                }
            }
            .onErrorReturn {
                App.Events<Any>().also { events ->
                    events.add(
                        ErrorNotification(
                            throwable = it,
                            message = null
                        )
                    )
                }
            }
    }

    /**
     * publicationId and addressId are passed in that positional order to match
     * SimplePublicationAddressRequestIntl's constructor. Swapping them would send each value under
     * the other key.
     */
    override fun selectPublication(action: SelectPublicationAddressAction): Observable<App.Events<Any>> {
        return addressMenuApi
            .selectPublicationIntl(
                ru.obvirio.app.accountaddressmenu.data.SimplePublicationAddressRequestIntl(
                    action.publicationId,
                    action.addressId
                )
            )
            .map {
                // Each non-null field of the response adds its own event, in the order result,
                // data, error. A response with both result and error set yields both events. One
                // with all three null yields an empty Events.
                App.Events<Any>().also { events ->
                    it.result
                        ?.let {
                            // The event carries the original action, not the response's result
                            // value.
                            events.add(
                                ResultNotification(
                                    KeyValueWrapper(
                                        value = action,
                                        key = KeyValueWrapper.Key.update
                                    )
                                )
                            )
                        }
                    it.data?.let {
                        events.add(
                            DataNotification(
                                data = KeyValueWrapper(
                                    value = it,
                                    key = KeyValueWrapper.Key.update
                                )
                            )
                        )
                    }
                    // An error inside a successful response is reported the same way as a
                    // transport failure, with a null message.
                    it.error?.let {
                        events.add(
                            ErrorNotification(
                                throwable = it,
                                message = null
                            )
                        )
                    }
                }
            }
            .onErrorReturn {
                // Transport or parsing failures become a single ErrorNotification, and the stream
                // then completes.
                App.Events<Any>().also { events ->
                    events.add(
                        ErrorNotification(
                            throwable = it,
                            message = null
                        )
                    )
                }
            }
    }

    /**
     * The response is mapped exactly as in selectPublication: result echoes the action, and data
     * and error pass through as their own events.
     */
    override fun selectAddress(action: SelectAddressAction): Observable<App.Events<Any>> {
        return addressMenuApi
            .selectAddressIntl(
                action.addressId,
            )
            .map {
                App.Events<Any>().also { events ->
                    it.result
                        ?.let {
                            events.add(
                                ResultNotification(
                                    KeyValueWrapper(
                                        value = action,
                                        key = KeyValueWrapper.Key.update
                                    )
                                )
                            )
                        }
                    it.data?.let {
                        events.add(
                            DataNotification(
                                data = KeyValueWrapper(
                                    value = it,
                                    key = KeyValueWrapper.Key.update
                                )
                            )
                        )
                    }
                    it.error?.let {
                        events.add(
                            ErrorNotification(
                                throwable = it,
                                message = null
                            )
                        )
                    }
                }
            }
            .onErrorReturn {
                App.Events<Any>().also { events ->
                    events.add(
                        ErrorNotification(
                            throwable = it,
                            message = null
                        )
                    )
                }
            }
    }

    /**
     * saleId goes before addressId in the call. The response is mapped as in selectAddress.
     */
    override fun selectDeparture(action: SelectAddressDepartureAction): Observable<App.Events<Any>> {
        return addressMenuApi
            .selectDepartureIntl(action.saleId, action.addressId)
            .map {
                App.Events<Any>().also { events ->
                    it.result
                        ?.let {
                            events.add(
                                ResultNotification(
                                    KeyValueWrapper(
                                        value = action,
                                        key = KeyValueWrapper.Key.update
                                    )
                                )
                            )
                        }
                    it.data?.let {
                        events.add(
                            DataNotification(
                                data = KeyValueWrapper(
                                    value = it,
                                    key = KeyValueWrapper.Key.update
                                )
                            )
                        )
                    }
                    it.error?.let {
                        events.add(
                            ErrorNotification(
                                throwable = it,
                                message = null
                            )
                        )
                    }
                }
            }
            .onErrorReturn {
                App.Events<Any>().also { events ->
                    events.add(
                        ErrorNotification(
                            throwable = it,
                            message = null
                        )
                    )
                }
            }
    }

    /**
     * On success the ResultNotification carries the DeleteAddressAction, which holds the addressId
     * that was deleted.
     */
    override fun deleteAddress(action: DeleteAddressAction): Observable<App.Events<Any>> {
        return addressMenuApi
            .deleteAddressIntl(
                action.addressId,
            )
            .map {
                App.Events<Any>().also { events ->
                    it.result
                        ?.let {
                            events.add(
                                ResultNotification(
                                    KeyValueWrapper(
                                        value = action,
                                        key = KeyValueWrapper.Key.update
                                    )
                                )
                            )
                        }
                    it.data?.let {
                        events.add(
                            DataNotification(
                                data = KeyValueWrapper(
                                    value = it,
                                    key = KeyValueWrapper.Key.update
                                )
                            )
                        )
                    }
                    it.error?.let {
                        events.add(
                            ErrorNotification(
                                throwable = it,
                                message = null
                            )
                        )
                    }
                }
            }
            .onErrorReturn {
                App.Events<Any>().also { events ->
                    events.add(
                        ErrorNotification(
                            throwable = it,
                            message = null
                        )
                    )
                }
            }
    }

    /**
     * accountId goes before addressId in the call. The response is mapped as in the other select
     * methods.
     */
    override fun selectUnfinished(action: SelectUnfinishedAddressAction): Observable<App.Events<Any>> {
        return addressMenuApi
            .selectUnfinishedIntl(
                action.accountId,
                action.addressId,
            )
            .map {
                App.Events<Any>().also { events ->
                    it.result
                        ?.let {
                            events.add(
                                ResultNotification(
                                    KeyValueWrapper(
                                        value = action,
                                        key = KeyValueWrapper.Key.update
                                    )
                                )
                            )
                        }
                    it.data?.let {
                        events.add(
                            DataNotification(
                                data = KeyValueWrapper(
                                    value = it,
                                    key = KeyValueWrapper.Key.update
                                )
                            )
                        )
                    }
                    it.error?.let {
                        events.add(
                            ErrorNotification(
                                throwable = it,
                                message = null
                            )
                        )
                    }
                }
            }
            .onErrorReturn {
                App.Events<Any>().also { events ->
                    events.add(
                        ErrorNotification(
                            throwable = it,
                            message = null
                        )
                    )
                }
            }
    }

    // Address line is "country, city, street"; missing country or city become empty parts
    fun toAddressMenuItem(
        it: AddressEndpointAggregationDTO,
        selected: Boolean
    ): AddressMenuItem =
        AddressMenuItem(
            id = it.id,
            name = (it.physicalAddress.firstName + " " + it.physicalAddress.lastName) ?: "",
            phone = it.physicalAddress.phone ?: "",
            address = (it.physicalAddress.address.country?.name ?: "")
                .plus(", ")
                .plus(it.physicalAddress.address.city?.name ?: "")
                .plus(", ")
                .plus(it.physicalAddress.address.address)
                ?: "",
            postalCode = "",
            selected = selected,
        )

}
