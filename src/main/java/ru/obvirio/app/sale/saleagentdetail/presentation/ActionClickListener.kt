/*
 * Routes a view click to one of three receivers chosen by variant, passing eventId along; target
 * must be the type that variant expects, or the cast throws ClassCastException.
 */
package ru.obvirio.app.sale.saleagentdetail.presentation

import android.view.View
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentDetailContract.Event
import ru.obvirio.app.sizegrid.presentation.SizeGridFragment
import ru.eltebex.chat_gui.chat.messages.MessagesViewModel
import ru.eltebex.chat_gui.chat.messages.adapters.holders.ButtonViewHolder

class ActionClickListener(
    private val variant: Int,
    private val eventId: Long,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Variant 0 confirms through the sale-agent fragment and 1 reports a size-grid item click;
        // every other value, negatives included, goes to the button holder.
        when (variant) {
            0 -> {
                (target as SaleAgentFragment).eventSubject.onNext(
                    Event.Confirm(eventId)
                ) //confirm event
            }
            1 -> {
                // The listener is cast as nullable and called with ?., so a fragment without a
                // listener ignores the click; productId comes from the fragment and eventId from
                // this listener.
                val fragment = target as SizeGridFragment
                (fragment.listener as SizeGridFragment.OnFragmentInteractionListener?)
                    ?.onItemClick(fragment.productId, eventId)
            } //size grid item click
            else -> { (target as ButtonViewHolder).M.invoke(
                MessagesViewModel.Event.FormApplyClick(
                    eventId
                )
            ) //button event
            }
        }
    }

}
