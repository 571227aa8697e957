/*
 * Passes a departure selection to the repository and narrows its generic Result stream to
 * SelectAddressDepartureResult. Any emitted item of another Result type makes the cast signal a
 * ClassCastException.
 */
package ru.obvirio.app.accountaddressmenu.domain.departure

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * One instance per PerAddressMenu scope; the repository's results are its results.
 */
@PerAddressMenu
class SelectAddressDepartureUseCase(
        private val repository: AddressMenuRepository
) : UseCase<SelectAddressDepartureAction, SelectAddressDepartureResult>() {

    /**
     * The IO scheduler is applied last, so subscription and the repository's work start on it
     * whatever thread calls execute.
     */
    override fun execute(action: SelectAddressDepartureAction): Observable<SelectAddressDepartureResult> =
        repository.selectDeparture(action).cast(SelectAddressDepartureResult::class.java).subscribeOn(Schedulers.io())
}
