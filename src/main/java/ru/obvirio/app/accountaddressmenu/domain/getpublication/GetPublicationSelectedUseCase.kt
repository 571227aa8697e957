/*
 * Forwards the action, which holds only a publication id, to the repository. It narrows the
 * emitted items to GetPublicationSelectedResult and subscribes on the IO scheduler.
 */
package ru.obvirio.app.accountaddressmenu.domain.getpublication

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAddressMenu
class GetPublicationSelectedUseCase(
        private val repository: AddressMenuRepository
) : UseCase<GetPublicationSelectedAction, GetPublicationSelectedResult>() {

    /**
     * subscribeOn places the repository subscription on the IO scheduler, whatever thread calls
     * subscribe.
     */
    override fun execute(action: GetPublicationSelectedAction): Observable<GetPublicationSelectedResult> =
        repository.getPublicationSelected(action).cast(GetPublicationSelectedResult::class.java).subscribeOn(Schedulers.io())
}
