package ru.obvirio.app.accountwishlist.domain.getstoriespage

import ru.obvirio.app.accountwishlist.di.PerAccountWishlist
import ru.obvirio.app.accountwishlist.domain.AccountWishlistRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * Handles liked slides through the shared wishlist repository.
 */
@PerAccountWishlist
class GetFavoriteSlidesUseCase(
    val repository: AccountWishlistRepository
) : UseCase<GetFavoriteSlidesAction, GetFavoriteSlidesResult>()
