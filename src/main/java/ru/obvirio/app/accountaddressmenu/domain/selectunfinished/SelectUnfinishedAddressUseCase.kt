/*
 * Sends the select-unfinished-address action to the address menu repository and exposes the result
 * stream as SelectUnfinishedAddressResult values, subscribed on the IO scheduler.
 */
package ru.obvirio.app.accountaddressmenu.domain.selectunfinished

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAddressMenu
class SelectUnfinishedAddressUseCase(
    val repository: AddressMenuRepository
) : UseCase<SelectUnfinishedAddressAction, SelectUnfinishedAddressResult>() {

    /**
     * The cast fails the stream with a ClassCastException for any repository item that is not a
     * SelectUnfinishedAddressResult.
     */
    override fun execute(action: SelectUnfinishedAddressAction): Observable<SelectUnfinishedAddressResult> =
        repository.selectUnfinished(action).cast(SelectUnfinishedAddressResult::class.java).subscribeOn(Schedulers.io())
}
