package ru.obvirio.app.accountaddressmenu.data

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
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
import ru.obvirio.app.core.env.Env

@PerAddressMenu
class AddressMenuRepositoryImpl(
    val api: AddressMenuApi
) : AddressMenuRepository {

    override fun selectUnfinished(
        action: SelectUnfinishedAddressAction
    ): Observable<Result<Unit>> {
        // onErrorReturn turns a failed call into one Result.failure item followed by normal
        // completion, so subscribers never receive onError.
        return api.selectUnfinished(accountId = action.accountId, addressId = action.addressId)
            .map { Result.success(Unit) }
            .onErrorReturn { Result.failure(it) }
    }

    override fun deleteAddress(action: DeleteAddressAction): Observable<Result<Unit>> {
        return api.deleteAddressIntl(accountAddressId = action.addressId)
            .map { Result.success(Unit) }
            .onErrorReturn { Result.failure(it) }
    }

    override fun selectDeparture(action: SelectAddressDepartureAction): Observable<Result<Unit>> {
        return api.selectDeparture(departureId = action.saleId, addressId = action.addressId)
            .map { Result.success(Unit) }
            .onErrorReturn { Result.failure(it) }
    }

    /**
     * The success value is the addressId passed in, not a value read from the response.
     */
    override fun selectAddress(action: SelectAddressAction): Observable<Result<Long>> {
        return api.selectAddress(accountAddressId = action.addressId)
            .map { Result.success(action.addressId) }
            .onErrorReturn { Result.failure(it) }
    }

    override fun selectPublication(action: SelectPublicationAddressAction): Observable<Result<Unit>> {
        return api.selectPublication(
            request = SimplePublicationAddressRequest(
                publicationId = action.publicationId,
                addressId = action.addressId
            )
        )
            .map { Result.success(Unit) }
            .onErrorReturn { Result.failure(it) }
    }

    override fun getPublicationSelected(
        action: GetPublicationSelectedAction
    ): Observable<Result<List<AddressMenuItem>>> {
        // zip emits only once both requests emit, pairing them in order. An error from either
        // becomes Result.failure. An endpoint is marked selected when its id equals the
        // publication's addressId.
        return Observable.zip(
            api.getAccountData(),
            api.getPublication(action.publicationId).map { it.data.addressId },
            BiFunction { accountData, publicationData ->
                accountData to publicationData
            }
        )
            .map { (accountData, selectedAddressId) ->
                accountData.data.addressList.map { toMenuItem(it, it.id == selectedAddressId) }
            }
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
    }

    /**
     * Same pairing as getPublicationSelected, except the selected id comes from the sale fetched
     * by departureId.
     */
    override fun departureListWithSelected(action: DepartureListWithSelectedAction): Observable<Result<List<AddressMenuItem>>> {
        return Observable.zip(
            api.getAccountData(),
            api.getSale(action.departureId).map { it.data.addressId },
            BiFunction { accountData, publicationData ->
                accountData to publicationData
            }
        )
            .map { (accountData, selectedAddressId) ->
                accountData.data.addressList.map { toMenuItem(it, it.id == selectedAddressId) }
            }
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
    }

    /**
     * Here the selected entry is the endpoint whose id equals the id returned by
     * getCurrentAddress.
     */
    override fun getAddressList(action: GetAddressListAction): Observable<Result<List<AddressMenuItem>>> {
        return Observable.zip(
            api.getAccountData(),
            api.getCurrentAddress(),
            BiFunction { accountData, currentData ->
                accountData to currentData
            }
        )
            .map { (accountData, currentData) ->
                accountData.data.addressList.map { toMenuItem(it, it.id == currentData.data.id) }
            }
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
    }

    companion object {
        /**
         * A missing id becomes 0L. A missing phone, city or address becomes an empty string. Null
         * name parts are not filtered: the templates print them as "null", e.g. firstName "Anna"
         * with lastName null gives "Anna null". The middle name is included only when Env.b()
         * returns true.
         */
        fun toMenuItem(endpoint: AddressMenuAccountResponse.AddressMenuEndpointResponse, selected: Boolean): AddressMenuItem {
            return AddressMenuItem(
                id = endpoint.id ?: 0L,
                fullName = if (Env.b())
                    "${endpoint.firstName} ${endpoint.middleName} ${endpoint.lastName}"
                else
                    "${endpoint.firstName} ${endpoint.lastName}",
                phone = endpoint.phone ?: "",
                city = endpoint.address?.city ?: "",
                address = endpoint.address?.address ?: "",
                selected = selected
            )
        }
    }
}
