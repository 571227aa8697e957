/*
 * Fetches the available sizes for one product by handing the action straight to the repository;
 * nothing is filtered or mapped here, so the result stream is the repository's own.
 */
package ru.obvirio.app.accountwishlist.domain.getsizes

import io.reactivex.Observable
import ru.obvirio.app.accountwishlist.di.PerAccountWishlist
import ru.obvirio.app.accountwishlist.domain.AccountWishlistRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountWishlist
class GetSizesUseCase(
    val repository: AccountWishlistRepository
): UseCase<GetSizesAction, GetSizesResult>() {

    override fun execute(action: GetSizesAction): Observable<GetSizesResult> = repository.getSizes(action)
}
