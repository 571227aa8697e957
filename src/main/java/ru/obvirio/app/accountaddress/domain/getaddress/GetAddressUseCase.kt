/*
 * Runs a get action through the repository, with subscribeOn(Schedulers.io()) so that the request
 * and its mapping happen on an io thread, not the caller's.
 */
package ru.obvirio.app.accountaddress.domain.getaddress

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountaddress.di.PerAccountAddress
import ru.obvirio.app.accountaddress.domain.AccountAddressRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountAddress
class GetAddressUseCase(private val repository: AccountAddressRepository) :
    UseCase<GetAddressAction, GetAddressResult>() {

    override fun execute(action: GetAddressAction): Observable<GetAddressResult> =
        repository.getAddress(action).subscribeOn(Schedulers.io())
}
