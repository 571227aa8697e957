/*
 * Loads the account wishlist by passing the action, refresh flag included, directly to the
 * repository and returning that stream, so Loading, Success, Error and Unauthorized are all
 * decided there.
 */
package ru.obvirio.app.accountwishlist.domain.getwishlist

import io.reactivex.Observable
import ru.obvirio.app.accountwishlist.di.PerAccountWishlist
import ru.obvirio.app.accountwishlist.domain.AccountWishlistRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountWishlist
class GetAccountWishlistUseCase(
    val repository: AccountWishlistRepository
) : UseCase<GetAccountWishlistAction, GetAccountWishlistResult>() {

    override fun execute(action: GetAccountWishlistAction): Observable<GetAccountWishlistResult> = repository.getAccountWishlist(action)
}
