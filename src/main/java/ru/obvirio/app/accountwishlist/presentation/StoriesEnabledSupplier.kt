/*
 * Reads the IS_STORIES_ENABLED_KEY flag from the shared preferences of the fragment's context on
 * each call, defaulting to false.
 */
package ru.obvirio.app.accountwishlist.presentation

import ru.obvirio.app.core.presentation.sharedPreferences

class StoriesEnabledSupplier(
        private val fragment: AccountWishlistFragment
) : () -> Boolean {
    override fun invoke(): Boolean = fragment.requireContext().sharedPreferences()
            .run { getBoolean("IS_STORIES_ENABLED_KEY", false) }
}
