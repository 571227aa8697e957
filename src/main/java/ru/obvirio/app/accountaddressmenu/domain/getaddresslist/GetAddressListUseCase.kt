/*
 * Hands the address list action to the repository and narrows its stream to GetAddressListResult.
 * The repository subscription then runs on the IO scheduler.
 */
package ru.obvirio.app.accountaddressmenu.domain.getaddresslist

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAddressMenu
class GetAddressListUseCase(
        val repository: AddressMenuRepository
) : UseCase<GetAddressListAction, GetAddressListResult>() {

    /**
     * Any item of another type fails the stream with ClassCastException.
     */
    override fun execute(action: GetAddressListAction): Observable<GetAddressListResult> =
        repository.getAddressList(action).cast(GetAddressListResult::class.java).subscribeOn(Schedulers.io())
}
