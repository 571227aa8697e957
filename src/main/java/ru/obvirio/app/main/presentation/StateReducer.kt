/*
 * Folds each Result from this screen and from other features (cart, product, notifications, avatar
 * upload, pushes) into MainContract.State. It tracks loading, error and auth flags for the user
 * and the categories. It also keeps counters for the cart, unread notifications and bubbles, which
 * change by single steps between full reloads.
 */
package ru.obvirio.app.main.presentation

import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountResult
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarResult
import ru.obvirio.app.cart.domain.like.CartLikeResult
import ru.obvirio.app.cart.domain.removeitem.RemoveItemResult
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.pushes.PushReceivedResult
import ru.obvirio.app.main.domain.GetCartQuantityResult
import ru.obvirio.app.main.domain.GetUnreadNotificationsResult
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.main.domain.categories.GetCategoryResult
import ru.obvirio.app.main.domain.settings.GetSettingsResult
import ru.obvirio.app.main.domain.user.GetUserResult
import ru.obvirio.app.notifications.domain.SyncNotificationsResult
import ru.obvirio.app.product.domain.addtocart.AddToCartResult

// Applies a domain result to the main screen state; unknown results leave the state unchanged.
internal fun MainMapper.reduce(state: MainContract.State, result: Result): MainContract.State {
    // Only the subtypes listed here match, so any other subtype of AddToCartResult,
    // RemoveItemResult or CartLikeResult falls to else. Removing an item floors the cart count at
    // zero. CartLike takes one from the cart and adds one to bubbles, so cart 3 with bubbles 1
    // becomes cart 2 with bubbles 2. A notifications sync resets unread to 0, and each push adds
    // 1. A red-count error resets bubbles to 0. An avatar upload leaves the user null when no user
    // is loaded.
    return when (result) {
        is GetUserResult -> when (result) {
            is GetUserResult.Loading -> state.copy(
                userLoaded = false,
                userError = false,
                userLoading = true,
                unauthorized = false
            )
            is GetUserResult.Error -> if (!state.userLoaded) {
                // The error flag is raised only while no user has loaded; otherwise the old user
                // and flags are kept. Loading clears userLoaded, so the kept-state branch applies
                // only to an Error that arrives with no Loading since the last Success.
                state.copy(
                    userLoaded = false,
                    userError = true,
                    userLoading = false,
                    unauthorized = false
                )
            } else {
                state
            }
            is GetUserResult.Success -> state.copy(
                user = result.user,
                userLoaded = true,
                userError = false,
                userLoading = false,
                unauthorized = false
            )
            is GetUserResult.Unauthorized -> state.copy(
                userLoading = false,
                unauthorized = true
            )
        }
        is GetCategoryResult -> when (result) {
            is GetCategoryResult.Loading -> state.copy(
                categoriesLoaded = false,
                categoriesError = false,
                categoriesLoading = true
            )
            is GetCategoryResult.Unauthorized, is GetCategoryResult.Error -> if (!state.categoriesLoaded) {
                // Unauthorized is handled here like Error, whereas the user branch sets the
                // unauthorized flag instead.
                state.copy(
                    categoriesLoaded = false,
                    categoriesError = true,
                    categoriesLoading = false
                )
            } else {
                state
            }
            is GetCategoryResult.Success -> state.copy(
                categories = result.categories,
                categoriesLoaded = true,
                categoriesError = false,
                categoriesLoading = false
            )
        }
        is GetCartQuantityResult -> state.copy(cartQuantity = result.total)
        is AddToCartResult.Success -> state.copy(cartQuantity = state.cartQuantity + 1)
        is RemoveItemResult.Success -> state.copy(
            cartQuantity = if (state.cartQuantity > 0) state.cartQuantity - 1 else 0
        )
        is UploadAvatarResult.Success -> state.copy(user = state.user?.copy(avatar = result.avatarPath))
        is GetUnreadNotificationsResult.Success -> state.copy(unreadNotificationsCount = result.count)
        is SyncNotificationsResult.Success -> state.copy(unreadNotificationsCount = 0L)
        is PushReceivedResult -> state.copy(unreadNotificationsCount = state.unreadNotificationsCount + 1L)
        is GetSettingsResult.Success -> state.copy(
            settingsState = MainContract.SettingsState.Success(result),
            settingsEnabled = result.flagOne
        )
        is GetRedCountResult.Success -> state.copy(bubblesCount = result.total)
        is GetRedCountResult.Error -> state.copy(bubblesCount = 0)
        is LikeProductResult.Synced -> state.copy(
            bubblesCount = if (result.isLiked) {
                // A like adds one to bubbles. An unlike subtracts one but never goes below zero,
                // so 2 becomes 1 and 0 stays 0.
                state.bubblesCount + 1
            } else if (state.bubblesCount > 0) {
                state.bubblesCount - 1
            } else {
                0
            }
        )
        is CartLikeResult.Success -> state.copy(
            cartQuantity = if (state.cartQuantity > 0) state.cartQuantity - 1 else 0,
            bubblesCount = state.bubblesCount + 1
        )
        else -> state
    }
}
