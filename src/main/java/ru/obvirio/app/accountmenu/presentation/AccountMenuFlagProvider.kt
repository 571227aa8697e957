/*
 * A zero-argument Boolean function that reads, on each call, one feature flag from the fragment's
 * preferences. The type code chooses the flag, and the value is false when the key is absent.
 */
package ru.obvirio.app.accountmenu.presentation

import ru.obvirio.app.core.presentation.preferences

class AccountMenuFlagProvider(private val fragment: AccountMenuFragment, private val fragmentType: Int) :
    () -> Boolean {
    companion object {
        const val FRAGMENT_TRADE = 0
        const val FRAGMENT_BARGAINS = 1
        const val FRAGMENT_PRODUCT_PUBLICATION = 2
    }

    override fun invoke(): Boolean {
        // Any code other than 0 or 1 falls to the product publication flag, not only
        // FRAGMENT_PRODUCT_PUBLICATION; requireContext throws if the fragment is not attached.
        return when (fragmentType) {
            FRAGMENT_TRADE -> fragment.requireContext()
                .preferences().getBoolean("IS_STREAM_SALES_ENABLED_KEY", false)

            FRAGMENT_BARGAINS -> fragment.requireContext()
                .preferences().getBoolean("IS_BARGAINS_ENABLED_KEY", false)

            else -> fragment.requireContext()
                .preferences().getBoolean("IS_PRODUCT_PUBLICATION_ENABLED_KEY", false)
        }
    }
}
