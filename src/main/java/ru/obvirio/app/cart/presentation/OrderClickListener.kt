/*
 * Handles clicks on an order row, with kind choosing the action. Kinds 0, 1, 2, 6, 7 and 8 open
 * the seller's profile, and kind 3 and unknown kinds open the order. Kind 4 asks the fragment to
 * remove an unfinished order, and kind 5 opens it for resuming. A null listener makes every click
 * do nothing.
 */
package ru.obvirio.app.cart.presentation

import android.os.Bundle
import android.view.View
import ru.obvirio.app.R
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.order.presentation.OrderFragment
import timber.log.Timber

public class OrderClickListener(public val listener: CartOrderListener?, public val order: Order, public val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val c = order
        val b = listener

        when (kind) {
            0 -> b?.onProfileClick(c.sellerId)
            1 -> b?.onProfileClick(c.sellerId)
            2 -> b?.onProfileClick(c.sellerId)
            3 -> {
                b?.onOrderClick(c)
            }
            // Instead of a listener callback, this pushes a RemoveUnfinished event into the
            // fragment's event subject, carrying the order id.
            4 -> b?.fragment?.eventSubject?.onNext(CartContract.Event.RemoveUnfinished(c.orderId))
            5 -> {
                val fragment = b?.fragment
                fragment?.run {
                    // parentFragmentManager throws when the fragment is not attached, so a
                    // detached fragment ignores the click.
                    if (isAdded) {
                        val fragmentManager = parentFragmentManager
                        Timber.d(
                            "Unfinished order id: ${c.orderId}"
                        )
                        val orderFragment = OrderFragment().apply {
                            arguments = Bundle().apply {
                                // The id is stored as a long under the unfinished-order key, so
                                // OrderFragment opens in resume mode rather than as a new order.
                                putLong(
                                    "ORDER_UNFINISHED_ID_KEY",
                                    c.orderId
                                )
                            }
                        }
                        // Replacing the container and adding to the back stack lets Back return to
                        // the previous screen.
                        fragmentManager.beginTransaction().apply {
                            replace(R.id.fragment_container, orderFragment, "OrderFragment")
                            this.addToBackStack("OrderFragment")
                        }.commit()
                    }
                }
            }
            6 -> {
                b?.onProfileClick(c.sellerId)
            }
            7 -> {
                b?.onProfileClick(c.sellerId)
            }
            8 -> {
                b?.onProfileClick(c.sellerId)
            }
            else -> {
                b?.onOrderClick(c)
            }
        }
    }
}
