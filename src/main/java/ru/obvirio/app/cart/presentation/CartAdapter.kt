/*
 * Feeds a RecyclerView with the cart's orders, a trailing footer row and, when setItems gets
 * withoutHeader false, a leading header row before the orders. setItems swaps the list and mode,
 * then redraws everything. Item count, view type, id and binding all read the same two fields, and
 * they shift order indices by one when a header is present. Order rows share one ViewBinderHelper,
 * which setAllSwipeOpen and toggleVisibility use to open or close every tracked swipe row at once.
 */
package ru.obvirio.app.cart.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.widget.swipelayout.SwipeRevealLayout
import ru.obvirio.app.core.presentation.widget.swipelayout.ViewBinderHelper
import ru.obvirio.app.databinding.ItemCartFooterBinding
import ru.obvirio.app.databinding.ItemCartHeaderBinding
import ru.obvirio.app.databinding.ItemCartOrderBinding
import ru.obvirio.app.databinding.ItemCartOrderUnfinishedBinding

class CartAdapter(private val analyticsSender: AnalyticsSender) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var footerListener: FooterHolder.FooterListener? = null
    var orderClickListener: CartItemClickListener? = null
    var headerTitleVisible: Boolean = false

    private val binderHelper = ViewBinderHelper()
    private var orders: List<Order> = emptyList()
    private var withoutHeader: Boolean = true

    /**
     * Built on first use with grouping and no fraction digits; in an English locale 1234567
     * formats as 1,234,567.
     */
    private val priceFormat: DecimalFormat by lazy {
        DecimalFormat("#,###")
    }

    init {
        // With stable ids, RecyclerView matches rows across notifyDataSetChanged by getItemId
        // instead of by position.
        setHasStableIds(true)
    }

    /**
     * The footer always adds one row and a header adds another, so an empty list still gives a
     * count of 1, or 2 with a header.
     */
    override fun getItemCount(): Int = if (withoutHeader) orders.size + 1 else orders.size + 2

    // With a header, the orders in the list are shown as unfinished ones.
    override fun getItemViewType(position: Int): Int = if (withoutHeader) {
        when (position) {
            // Three orders without a header give a count of 4: positions 0 to 2 are orders and 3
            // is the footer.
            itemCount - 1 -> ITEM_FOOTER
            else -> ITEM_ORDER
        }
    } else {
        when (position) {
            0 -> ITEM_HEADER
            // Two orders with a header give a count of 4: 0 is the header, 1 and 2 are unfinished
            // orders and 3 is the footer.
            itemCount - 1 -> ITEM_FOOTER
            else -> ITEM_UNFINISHED_ORDER
        }
    }

    // Header and footer rows use fixed ids.
    override fun getItemId(position: Int): Long = if (withoutHeader) {
        when (position) {
            itemCount - 1 -> 0L
            else -> orders[position].orderId
        }
    } else {
        when (position) {
            0 -> 0L
            itemCount - 1 -> 1L
            else -> orders[position - 1].orderId
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.binding.itemCartOrderItemHeaderTitle.setVisible(headerTitleVisible)
            is OrderHolder -> {
                // With a header, position 1 maps to orders[0].
                val order = orders[if (withoutHeader) position else position - 1]
                holder.bindOrderInfo(order, priceFormat, orderClickListener, binderHelper, withoutHeader)
            }
            is OrderUnfinishedHolder -> {
                val order = orders[if (withoutHeader) position else position - 1]
                holder.bindOrderInfo(order, priceFormat, orderClickListener, binderHelper, withoutHeader)
            }
            is FooterHolder -> {
                holder.bind(
                    footerListener,
                    analyticsSender
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_UNFINISHED_ORDER -> {
                val binding = ItemCartOrderUnfinishedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrderUnfinishedHolder(binding)
            }
            ITEM_FOOTER -> {
                val binding = ItemCartFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FooterHolder(binding)
            }
            ITEM_HEADER -> {
                val binding = ItemCartHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderHolder(binding)
            }
            else -> {
                val binding = ItemCartOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrderHolder(binding)
            }
        }

    /**
     * Keeps the given list reference and rebinds every row, with no diffing.
     */
    fun setItems(data: List<Order>, withoutHeader: Boolean, headerTitleVisible: Boolean) {
        orders = data
        this.withoutHeader = withoutHeader
        this.headerTitleVisible = headerTitleVisible
        notifyDataSetChanged()
    }

    /**
     * Only toggleVisibility changes this flag, so a direct setAllSwipeOpen call leaves it as it
     * was.
     */
    private var allSwipeOpen = false

    /**
     * Opens every row's actions, or closes them all when they are open.
     */
    fun toggleVisibility() {
        allSwipeOpen = !allSwipeOpen
        setAllSwipeOpen(allSwipeOpen)
    }

    fun setAllSwipeOpen(open: Boolean) {
        if (open) {
            // Holding the helper's lock keeps the state entries and the layout openings from
            // interleaving with other state changes made through the helper.
            synchronized(binderHelper.stateChangeLock) {
                for (s in binderHelper.mapLayouts.keys) {
                    // Writes a state entry for every tracked layout key before opening the layouts
                    // themselves.
                    binderHelper.mapStates[s] = 2
                }
                for (swipeRevealLayout in binderHelper.mapLayouts.values) {
                    (swipeRevealLayout as SwipeRevealLayout).open(true)
                }
            }
        } else {
            // Closing goes entirely through the helper, so it reaches only the layouts the helper
            // tracks.
            binderHelper.closeAll()
        }
    }

    companion object {
        /**
         * These view type values only need to be distinct, because onCreateViewHolder treats any
         * unmatched type as a plain order.
         */
        private const val ITEM_ORDER = 0
        private const val ITEM_UNFINISHED_ORDER = 3
        private const val ITEM_FOOTER = 1
        private const val ITEM_HEADER = 2
    }

}
