/*
 * Shows the offer history as plain TextViews built in code, one per OfferLogItem, with the text
 * chosen by the item's kind.
 */
package ru.obvirio.app.offer.presentation

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.offer.domain.OfferLogItem

/** The offer's history, a line each; a tap on one opens its user's profile. */
class OfferLogAdapter(@JvmField val onItemClick: (Long) -> Unit) : RecyclerView.Adapter<OfferLogAdapter.Holder>() {

    /**
     * Replacing this list does not redraw the view; call refresh afterwards.
     */
    var items: List<OfferLogItem> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    /**
     * These padding values are in pixels, since View.setPadding takes pixels rather than dp.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply { setPadding(32, 16, 32, 16) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.text.context
        holder.text.text = when (item.kind) {
            0 -> item.nickname
            // The time left is appended only when hours or minutes is positive. With the defaults
            // of 0 and 0, only the price line shows.
            1 -> context.getString(R.string.offer_log_price, item.nickname, item.price) +
                if (item.hours > 0 || item.minutes > 0) context.getString(R.string.offer_log_time_left, item.hours, item.minutes) else ""
            2 -> context.getString(R.string.offer_log_accepted, item.nickname)
            else -> context.getString(R.string.offer_log_rejected, item.nickname)
        }
        holder.text.setOnClickListener(OfferLogItemClickListener(item, this, 0))
    }
}
