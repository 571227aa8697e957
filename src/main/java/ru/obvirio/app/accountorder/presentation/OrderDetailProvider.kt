/*
 * Lazy value factory for OrderDetailFragment: kind 0 reads the order id from the fragment's
 * arguments, and any other kind creates a new OrderDetailBottomDialog on the fragment's context.
 */
package ru.obvirio.app.accountorder.presentation

internal class OrderDetailProvider(
    private val fragment: OrderDetailFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // requireArguments throws IllegalStateException if the fragment has no arguments
                // bundle.
                fragment.requireArguments().getLong("OrderDetailFragment.ORDER_ID_KEY")
            }
            1 -> {
                OrderDetailBottomDialog(fragment.requireContext())
            }
            else -> {
                OrderDetailBottomDialog(fragment.requireContext())
            }
        }
    }
}
