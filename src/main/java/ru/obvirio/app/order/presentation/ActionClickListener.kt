package ru.obvirio.app.order.presentation

import ru.obvirio.app.databinding.FragmentOrderBinding

/** Kind 0 applies the promo code typed in the checkout; 1 shows the order's items with their seller. */
class ActionClickListener(
    private val binding: FragmentOrderBinding,
    private val fragment: OrderFragment,
    private val kind: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        if (kind == 0) {
            val orderId = fragment.orderId ?: fragment.unfinishedOrderId ?: return
            fragment.eventSubject.onNext(OrderContract.Event.CheckPromo(binding.commentInput.text?.toString()?.trim(), orderId))
        } else {
            fragment.bottomItemDialog.show()
        }
    }
}
