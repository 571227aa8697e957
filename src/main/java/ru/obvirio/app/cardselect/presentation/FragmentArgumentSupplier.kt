/*
 * Reads one entry of a CardSelectFragment's arguments, chosen by a fixed index, and returns it
 * from a no-argument function.
 */
package ru.obvirio.app.cardselect.presentation

import ru.obvirio.app.core.presentation.getOrNull

class FragmentArgumentSupplier(
    private val fragment: CardSelectFragment,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Any index outside 0..3, including negative ones, falls through to the last key, so index
        // 4 and index 9 both return that bundle.
        return when (index) {
            0 -> fragment.requireArguments().getOrNull("CardSelectFragment.ORDER_ID_KEY")
            1 -> fragment.requireArguments().getOrNull("CardSelectFragment.SELLER_ID_KEY")
            2 -> fragment.requireArguments().getString("CardSelectFragment.PROMOCODE_KEY")
            3 -> fragment.requireArguments().getBundle("CardSelectFragment.FB_BUNDLE_KEY")
            else -> fragment.requireArguments().getBundle("CardSelectFragment.APPSFLYER_BUNDLE_KEY")
        }
    }
}
