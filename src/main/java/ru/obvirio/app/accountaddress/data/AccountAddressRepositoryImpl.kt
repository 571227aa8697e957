/*
 * Turns the account address endpoints into domain results. Each method calls the API and maps a
 * response to a result, and onErrorReturn turns any error in the stream into the result's Error,
 * so subscribers get a value instead of onError. The mappers are chosen by the integer they are
 * built with, and their output is cast to the expected result type.
 */
package ru.obvirio.app.accountaddress.data

import io.reactivex.Observable
import ru.obvirio.app.accountaddress.di.PerAccountAddress
import ru.obvirio.app.accountaddress.domain.AccountAddressRepository
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressAction
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressResult
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressAction
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressResult
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressAction
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressResult

/**
 * The address is read from the account's address endpoints; every failure becomes the result's
 * Error (AccountAddressResultMapper 1 to 3).
 */
@PerAccountAddress
class AccountAddressRepositoryImpl(private val api: AccountAddressApi) : AccountAddressRepository {

    /**
     * Reads the whole account and keeps the first address whose id equals action.addressId. A null
     * data or list becomes empty, and when nothing matches, first throws NoSuchElementException,
     * which ends up as Error just like a network failure.
     */
    override fun getAddress(action: GetAddressAction): Observable<GetAddressResult> =
        api.getAccountData()
            .map { response ->
                response.data?.addressList.orEmpty().first { it.id == action.addressId }
            }
            .map { AccountAddressResultMapper(0)(it) as GetAddressResult }
            .onErrorReturn { AccountAddressResultMapper(1)(it) as GetAddressResult }

    /**
     * The request is built from the action alone, before subscription; its mapper gets null as
     * input.
     */
    override fun updateAddress(action: UpdateAddressAction): Observable<UpdateAddressResult> =
        api.updateAddress(UpdateAddressMapper(action, 0)(null) as AddressEndpointRequest)
            .map { UpdateAddressMapper(action, 1)(it) as UpdateAddressResult }
            .onErrorReturn { AccountAddressResultMapper(3)(it) as UpdateAddressResult }

    /**
     * The body is ignored, so any response at all maps to Success.
     */
    override fun deleteAddress(action: DeleteAddressAction): Observable<DeleteAddressResult> =
        api.deleteAddress(action.addressId)
            .map<DeleteAddressResult> { DeleteAddressResult.Success }
            .onErrorReturn { AccountAddressResultMapper(2)(it) as DeleteAddressResult }
}
