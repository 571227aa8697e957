/*
 * Wraps a fragment as a no-argument function: value 0 returns the fragment's viewModelFactory, and
 * any other value triggers the activity's back press.
 */
package ru.obvirio.app.streamsales.presentation.buyer_stream

class FragmentAction(
    private val fragment: BuyerStreamDetailsFragment,
    private val value: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (value) {
            0 -> fragment.viewModelFactory
            else -> fragment.requireActivity().onBackPressed()
        }
    }
}
