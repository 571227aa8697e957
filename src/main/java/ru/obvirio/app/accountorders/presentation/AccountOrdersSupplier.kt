/*
 * Supplies one of two values for AccountOrdersFragment, depending on kind: a flag read from the
 * fragment arguments, or a new order detail dialog.
 */
package ru.obvirio.app.accountorders.presentation

import ru.obvirio.app.accountorder.presentation.OrderDetailBottomDialog

internal class AccountOrdersSupplier(
    private val fragment: AccountOrdersFragment,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            // If arguments is null the comparison is null == 4, so the result is false rather than
            // an exception.
            0 -> fragment.arguments?.getInt("TYPE_KEY") == 4
            else -> OrderDetailBottomDialog(fragment.requireContext())

        }
    }

}
