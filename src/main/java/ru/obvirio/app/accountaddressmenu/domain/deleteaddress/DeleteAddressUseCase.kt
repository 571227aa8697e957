/*
 * Passes a deletion request to the repository and narrows its generic Result stream to
 * DeleteAddressResult. Any emitted item of another type makes the cast signal a
 * ClassCastException.
 */
package ru.obvirio.app.accountaddressmenu.domain.deleteaddress

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * One instance per PerAddressMenu scope; the repository's results are its results.
 */
@PerAddressMenu
class DeleteAddressUseCase(
        private val repository: AddressMenuRepository
) : UseCase<DeleteAddressAction, DeleteAddressResult>() {

    /**
     * subscribeOn(Schedulers.io()) makes the repository chain subscribe on the IO scheduler, so
     * the request does not start on the caller's thread.
     */
    override fun execute(action: DeleteAddressAction): Observable<DeleteAddressResult> =
        repository.deleteAddress(action).cast(DeleteAddressResult::class.java).subscribeOn(Schedulers.io())
}
