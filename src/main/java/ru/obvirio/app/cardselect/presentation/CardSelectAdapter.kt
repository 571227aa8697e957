/*
 * Shows a list of CounterpartData entries as selectable rows. An entry with a card brand becomes a
 * saved-card row; an entry without one becomes the add-card row. Each row gets a CardClickListener
 * built from the current listener, the entry and a row-kind flag. Every bound view is reset for
 * both kinds of row, so recycled holders show nothing left over from earlier data.
 */
package ru.obvirio.app.cardselect.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.counterpartedit.domain.CounterpartData

class CardSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the RecyclerView asks for getItemCount, or the lateinit access
     * throws.
     */
    lateinit var items: ArrayList<CounterpartData>
    var listener: Listener? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cardselect, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CardHolder)?.let { viewHolder ->
            val data = items[position]
            // This is a plain let, not ?.let, so the block runs even when listener is null and
            // passes that null on to CardClickListener.
            listener.let { listener ->
                val brand = data.cardBrand
                val cardLayout = viewHolder.container
                val iconView = viewHolder.iconView
                val textView = viewHolder.textView
                val itemView = viewHolder.itemView
                // A non-null brand marks a saved card; a null brand marks the add-card entry.
                if (brand != null) {
                    // A null card number falls back to an empty string in the title, and
                    // surrounding spaces are trimmed.
                    textView?.text =
                        itemView.context.getString(R.string.payments_bank_card_title, data.cardNumber?.trim() ?: "")
                    // Only the exact string VISA gets the Visa icon; any other non-null brand, for
                    // example MIR, shows the Mastercard icon.
                    if (data.cardBrand == "VISA") {
                        iconView?.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_visa_16
                            )
                        )
                    } else {
                        iconView?.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_mastercard_16
                            )
                        )
                    }
                    // The third argument is 0 for saved-card rows and 1 for the add-card row.
                    itemView.setOnClickListener(
                        CardClickListener(listener, data, 0)
                    )
                    // The end drawable is a checked circle when the entry is selected and a plain
                    // circle otherwise.
                    textView?.setDrawables(
                        end = if (data.isSelected)
                            ContextCompat.getDrawable(itemView.context, R.drawable.rc_circle_checked_24)
                        else
                            ContextCompat.getDrawable(itemView.context, R.drawable.rc_circle_24)
                    )
                    // The container is visible only when the card is not active.
                    cardLayout?.setVisible(!data.isCardActive)
                } else {
                    // The container is hidden explicitly because a recycled holder may still show
                    // it from an earlier inactive card.
                    cardLayout?.hide()
                    itemView.setOnClickListener(
                        CardClickListener(listener, data, 1)
                    )
                    iconView?.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.rc_add_outline_leaf_16))
                    textView?.text = itemView.context.getString(R.string.payments_bank_card_add)
                    textView?.setDrawables(
                        end = if (data.isSelected)
                            ContextCompat.getDrawable(itemView.context, R.drawable.rc_circle_checked_24)
                        else
                            ContextCompat.getDrawable(itemView.context, R.drawable.rc_circle_24)
                    )
                }
            }
        }
    }

    interface Listener {
        /** [fromState]: the card can pay (false for an expired card). */
        fun onCardSelected(id: Long, fromState: Boolean)
    }

    /**
     * Looks up its views once when created; the adapter then reaches them with safe calls.
     */
    class CardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            /**
             * Equals 0, the view type that RecyclerView.Adapter returns by default when
             * getItemViewType is not overridden.
             */
            const val VIEW_TYPE = 0
        }

        val textView = itemView.findViewById<TextView>(R.id.cardSelectId_title)
        val iconView = itemView.findViewById<ImageView>(R.id.cardSelectId_icon)
        val container = itemView.findViewById<FrameLayout>(R.id.cardSelectId_container)
    }
}
