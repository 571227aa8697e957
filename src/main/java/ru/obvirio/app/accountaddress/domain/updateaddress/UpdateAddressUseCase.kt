/*
 * Runs an address update by passing the action to the repository and subscribing with the RxJava
 * io scheduler, so the repository's stream is subscribed off the caller's thread.
 */
package ru.obvirio.app.accountaddress.domain.updateaddress

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountaddress.di.PerAccountAddress
import ru.obvirio.app.accountaddress.domain.AccountAddressRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountAddress
class UpdateAddressUseCase(private val repository: AccountAddressRepository)
    : UseCase<UpdateAddressAction, UpdateAddressResult>() {

    override fun execute(action: UpdateAddressAction): Observable<UpdateAddressResult> =
        repository.updateAddress(action).subscribeOn(Schedulers.io())
}
