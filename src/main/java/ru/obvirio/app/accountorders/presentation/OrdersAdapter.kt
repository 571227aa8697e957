/*
 * Shows the account's order list in three display states: a single loading or error stub while
 * isLoading, order rows otherwise, and a trailing progress row when hasMore is set. Each order row
 * hosts a nested OrderItemAdapter for its products and loads a status icon into the subtitle. The
 * owner sets items and the flags and must notify the adapter itself. listener must be set before
 * any order row binds.
 */
package ru.obvirio.app.accountorders.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.LongStringBuildHelper
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.databinding.OrderRecyclerItemBinding

internal class OrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_EMPTY_LOADING = 3
    }

    internal var items: List<OrderItem> = emptyList()
    /**
     * A single formatter shared by every nested product adapter, so prices in all rows use the
     * same grouping separator.
     */
    private val numberFormat = DecimalFormat().apply { LongStringBuildHelper.applyGroupingSeparator(' ', this) }

    var listener: AccountOrdersFragmentListener? = null
    /**
     * When true, the list collapses to one stub row whatever items holds.
     */
    var isLoading = false
    /**
     * Selects the error layout instead of the loading layout for the stub. It is read only when a
     * holder is created.
     */
    var showEmptyStub = false
    /**
     * Adds a progress row after the last order.
     */
    var hasMore = false

    override fun getItemCount(): Int {
        // For example, 5 items with hasMore gives 6 rows, while isLoading gives 1 row even with 5
        // items.
        return if (!isLoading) items.size + (if (hasMore) 1 else 0) else 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Checked first. While loading with empty items and hasMore set, position 0 equals
            // items.size, so the single row becomes the progress row instead of the stub.
            hasMore && position == items.size -> VIEW_TYPE_LOADING
            !isLoading -> VIEW_TYPE_NORMAL
            else -> VIEW_TYPE_EMPTY_LOADING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == VIEW_TYPE_LOADING -> ProgressViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_loading_view_holder,
                    parent,
                    false
                )
            )
            // Apart from the progress row, the holder kind follows isLoading and showEmptyStub at
            // creation time rather than viewType.
            !isLoading -> {
                val binding = OrderRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Holder(binding)
            }

            showEmptyStub -> EmptyHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.loading_error_layout, parent, false)
            )
            else -> EmptyHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.loading_layout, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A progress row falls through to the else branch, and while hasMore is true nothing is
        // bound there.
        if (!isLoading && holder is Holder) {
            holder as Holder

            val item = items[position]
            val numberFormat = numberFormat
            // Throws if no listener has been set.
            val listener = listener!!
            with(holder.binding) {
                subtitleText.text = item.status
                item.image?.let {
                    // A bare name such as "a.png" becomes "/img/a.png". Values starting with "/"
                    // get the host put in front; values starting with "http" are used as they are.
                    val path = if (!it.startsWith("/") && !it.startsWith("http")) "/img/$it" else it
                    Glide.with(subtitleText)
                        .load(if (path.startsWith("http")) path else "https://shop.example$path")
                        .fitCenter()
                        .into(OrderStatusIconTarget(this, subtitleText))
                }
                subtitleText.setTextColor(
                    if (item.statusPositive) {
                        ContextCompat.getColor(holder.itemView.context, R.color.myPrimaryDark)
                    } else {
                        Color.RED
                    }
                )
                titleText.text =
                    holder.itemView.context.getString(R.string.account_address_order_number, item.number)

                // The nested adapter is created once per row view and reused after recycling, then
                // pointed at the new order.
                val adapter = recyclerView.run {
                    if (adapter == null) {
                        adapter = OrderItemAdapter(listener, numberFormat)
                    }
                    adapter as OrderItemAdapter
                }
                adapter.item = item
                // A full refresh is needed because the whole product list changes with the order.
                adapter.notifyDataSetChanged()

                holder.itemView.setOnClickListener {
                    listener.openDetail(item)
                }
            }
        } else if (!hasMore) {
            holder as EmptyHolder
            // Tapping the message asks the fragment listener to close. The safe call skips layouts
            // that have no message_view.
            holder.messageView?.setOnClickListener(AdapterClickListener(this, 1))
        }
    }

    inner class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the inflated layout has no view with this id.
         */
        val messageView = itemView.findViewById<TextView>(R.id.message_view)
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface ActionsListener

    class Holder(val binding: OrderRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
