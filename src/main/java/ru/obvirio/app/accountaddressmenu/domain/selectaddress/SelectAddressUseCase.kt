/*
 * Sends the address selection to the repository and narrows its stream to SelectAddressResult. The
 * subscription is made on the IO scheduler.
 */
package ru.obvirio.app.accountaddressmenu.domain.selectaddress

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAddressMenu
class SelectAddressUseCase(
        private val repository: AddressMenuRepository
) : UseCase<SelectAddressAction, SelectAddressResult>() {

    /**
     * An emitted item that is not a SelectAddressResult ends the stream with ClassCastException.
     */
    override fun execute(action: SelectAddressAction): Observable<SelectAddressResult> =
        repository.selectAddress(action).cast(SelectAddressResult::class.java).subscribeOn(Schedulers.io())
}
