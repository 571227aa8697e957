/*
 * Passes both ids in the action to the repository's publication selection call. It narrows the
 * items to SelectPublicationAddressResult and subscribes on the IO scheduler.
 */
package ru.obvirio.app.accountaddressmenu.domain.selectpublication

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAddressMenu
class SelectPublicationAddressUseCase(
    private val repository: AddressMenuRepository
) : UseCase<SelectPublicationAddressAction, SelectPublicationAddressResult>() {

    /**
     * Errors from the repository or from cast reach the subscriber as onError rather than as a
     * result value.
     */
    override fun execute(action: SelectPublicationAddressAction): Observable<SelectPublicationAddressResult> =
        repository.selectPublication(action).cast(SelectPublicationAddressResult::class.java).subscribeOn(Schedulers.io())
}
