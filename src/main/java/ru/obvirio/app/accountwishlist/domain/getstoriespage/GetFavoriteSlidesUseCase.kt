/*
 * Loads a page of favourite slides by passing the action to the repository unchanged, so the
 * Loading, Success, All or Error values reach the caller exactly as the repository emits them.
 */
package ru.obvirio.app.accountwishlist.domain.getstoriespage

import io.reactivex.Observable
import ru.obvirio.app.accountwishlist.di.PerAccountWishlist
import ru.obvirio.app.accountwishlist.domain.AccountWishlistRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountWishlist
class GetFavoriteSlidesUseCase(
    val repository: AccountWishlistRepository
) : UseCase<GetFavoriteSlidesAction, GetFavoriteSlidesResult>() {

    override fun execute(action: GetFavoriteSlidesAction): Observable<GetFavoriteSlidesResult> = repository.getFavoriteSlides(action)
}
