/*
 * Handles a tap on an order in the detail dialog: hides the fragment's dialog, then passes the
 * order id and source to the fragment's listener, if set.
 */
package ru.obvirio.app.accountorders.presentation

import ru.obvirio.app.accountorder.presentation.OrderDetailBottomAdapter

class AccountOrdersItemsClickListener(private val fragment: AccountOrdersFragment) :
    OrderDetailBottomAdapter.ItemClickListener {
    override fun onItemClick(orderId: Long, source: String) {
        fragment.orderDetailDialog.hide()
        val listener = fragment.listener as AccountOrdersFragment.OnFragmentInteractionListener?
        listener?.onOrderSelected(orderId, source)
    }

}
