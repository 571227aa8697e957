/*
 * Passes the action straight to the repository's departure list call. It then retypes the stream
 * to DepartureListWithSelectedResult and moves the subscription onto the IO scheduler.
 */
package ru.obvirio.app.accountaddressmenu.domain.departurelist

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAddressMenu
class DepartureWithSelectedUseCase(
    val repository: AddressMenuRepository
) : UseCase<DepartureListWithSelectedAction, DepartureListWithSelectedResult>() {

    /**
     * cast ends the stream with ClassCastException if an emitted item is not a
     * DepartureListWithSelectedResult.
     */
    override fun execute(action: DepartureListWithSelectedAction): Observable<DepartureListWithSelectedResult> =
        repository.departureListWithSelected(action).cast(DepartureListWithSelectedResult::class.java).subscribeOn(Schedulers.io())
}
