package ru.obvirio.app.order.presentation

import android.view.View

/** Opens the delivery comment of [state] for editing (kind 0, the only one). */
class ItemClickListener(
    private val fragment: OrderFragment,
    private val kind: Int,
    private val state: OrderContract.State
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.openComment((state.orderCommentState as? OrderContract.OrderCommentState.Success)?.comment)
    }
}
