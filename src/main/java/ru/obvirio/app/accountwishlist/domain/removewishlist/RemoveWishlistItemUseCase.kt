/*
 * Removes a wishlist item by forwarding the action to the repository and returning its stream
 * untouched, so any Unauthorized or Error outcome is decided there and not here.
 */
package ru.obvirio.app.accountwishlist.domain.removewishlist

import io.reactivex.Observable
import ru.obvirio.app.accountwishlist.di.PerAccountWishlist
import ru.obvirio.app.accountwishlist.domain.AccountWishlistRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountWishlist
class RemoveWishlistItemUseCase(
    val repository: AccountWishlistRepository) : UseCase<RemoveWishlistItemAction, RemoveWishlistItemResult>() {

    override fun execute(action: RemoveWishlistItemAction): Observable<RemoveWishlistItemResult> = repository.removeWishlistItem(action)
}
