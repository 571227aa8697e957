/*
 * Runs a delete action through the repository. subscribeOn(Schedulers.io()) moves the request off
 * the subscribing thread, so results arrive on an io thread unless the caller observes elsewhere.
 */
package ru.obvirio.app.accountaddress.domain.deleteaddress

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountaddress.di.PerAccountAddress
import ru.obvirio.app.accountaddress.domain.AccountAddressRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountAddress
class DeleteAddressUseCase(private val repository: AccountAddressRepository) :
    UseCase<DeleteAddressAction, DeleteAddressResult>() {

    override fun execute(action: DeleteAddressAction): Observable<DeleteAddressResult> =
        repository.deleteAddress(action).subscribeOn(Schedulers.io())
}
