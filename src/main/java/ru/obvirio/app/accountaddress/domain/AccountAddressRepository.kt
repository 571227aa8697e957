/*
 * The domain contract for reading, writing and deleting one account address. Each call returns an
 * Observable of its own sealed result type.
 */
package ru.obvirio.app.accountaddress.domain

import io.reactivex.Observable
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressAction
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressResult
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressAction
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressResult
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressAction
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressResult

/**
 * Failures come back as the result's Error, never as onError.
 */
interface AccountAddressRepository {
    fun getAddress(action: GetAddressAction): Observable<GetAddressResult>

    fun updateAddress(action: UpdateAddressAction): Observable<UpdateAddressResult>

    /**
     * The shown implementation maps any response to Success and every error to Error.
     */
    fun deleteAddress(action: DeleteAddressAction): Observable<DeleteAddressResult>
}
