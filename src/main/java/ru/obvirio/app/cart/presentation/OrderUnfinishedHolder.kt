/*
 * Binds a RecyclerView row for an unfinished order: title, seller link, truncated total, pay and
 * delete buttons, and a nested list of the order's items. bindOrderInfo reuses the inner
 * CartItemAdapter when the list already has one, reconfigures it and reloads all items. The
 * adapter picks a row layout from each item's state and binds only full cart rows. On those rows
 * the size, count, like and delete controls react only when the adapter's flags allow.
 * bindOrderInfo never sets selectable or actionsEnabled, so on an adapter created here they stay
 * false and those listeners are cleared. Holders are created through from.
 */
package ru.obvirio.app.cart.presentation

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.math.RoundingMode
import java.text.DecimalFormat

import ru.obvirio.app.R
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.core.presentation.widget.swipelayout.SwipeRevealLayout
import ru.obvirio.app.core.presentation.widget.swipelayout.ViewBinderHelper
import ru.obvirio.app.databinding.ItemCartOrderItemBinding
import ru.obvirio.app.databinding.ItemCartOrderUnfinishedBinding
import ru.obvirio.app.publicationinformation.domain.ProSizeItem

class OrderUnfinishedHolder(val binding: ItemCartOrderUnfinishedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * An order placed but not paid: its number, seller, items and total, with paying again and
     * deleting it.
     */
    fun bindOrderInfo(
        order: Order,
        priceFormat: DecimalFormat,
        listener: CartItemClickListener?,
        binderHelper: ViewBinderHelper,
        withoutHeader: Boolean
    ) = with(binding) {
        val context = root.context
        orderTitle.text = context.getString(R.string.cart_unfinished_order, order.orderId)
        sellerNickname.text = order.sellerNickname
        sellerNickname.setOnClickListener { listener?.onProfileClick(order.sellerId) }
        // The total is truncated to whole units before formatting, so 1999.99 shows as 1999, not
        // 2000.
        val total = priceFormat.format(order.orderTotalPrice.setScale(0, RoundingMode.DOWN))
        totalPrice.text = context.getString(R.string.universal_price_sign, total, order.currency.sign)
        // Order actions reach the listener only if it also implements CartOrderListener; otherwise
        // a null listener is passed. Both buttons use OrderClickListener, told apart by its last
        // argument.
        payButton.setOnClickListener(OrderClickListener(listener as? CartOrderListener, order, 5))
        deleteOrderButton.setOnClickListener(OrderClickListener(listener as? CartOrderListener, order, 4))
        // When the inner list already holds a CartItemAdapter it is kept across rebinds, so a
        // recycled row only swaps its data. Otherwise a new one is made and attached.
        val adapter = itemsList.adapter as? CartItemAdapter ?: CartItemAdapter(priceFormat).also { itemsList.adapter = it }
        adapter.swipeHelper = binderHelper
        // The order id is stored as the adapter's timestamp, which every item row forwards to its
        // click listener as lastUpdated.
        adapter.timestamp = order.orderId
        // A new listener is built on each bind. Item taps reach the outer listener's product click
        // only when the item has a product id; size, wishlist and delete callbacks are ignored.
        adapter.listener = object : CartListener {
            override fun onItemClick(productId: Long?, orderId: Long) {
                productId?.let { listener?.onProductClick(it, orderId) }
            }

            override fun onSizeClick(sizes: List<ProSizeItem>, sizeType: String, sizeId: Long, itemId: Long) = Unit

            override fun onSizeSelected(count: Int, sizes: List<ProSizeItem>, sizeId: Long, itemId: Long) = Unit

            override fun onWishlistClick(itemId: Long) = Unit

            override fun onDeleteClick(itemId: Long) = Unit
        }
        // The new list is not compared with the old one, so every item row is redrawn.
        adapter.items = order.orderProductList
        adapter.notifyDataSetChanged()
    }

    class CartItemAdapter(private val numberFormat: DecimalFormat) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Both flags start false. Together with the item's stock they decide whether a row's size,
         * count, like and delete controls react.
         */
        var selectable = false
        var listener: CartListener? = null
        var swipeHelper: ViewBinderHelper? = null
        var actionsEnabled: Boolean = false
        var timestamp = 0L
        var items: List<Order.OrderItem> = emptyList()

        /**
         * The view type is the item's state: 1 builds a wishlist row, 2 a deleted row, and any
         * other value a full cart item row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                1 -> WishlistItemHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_cart_wishlist, parent, false)
                )
                2 -> DeletedItemHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_cart_deleted, parent, false)
                )
                else -> CartItemHolder(
                    ItemCartOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

        /**
         * Wishlist and deleted rows keep whatever their layouts inflate with; only full cart rows
         * get item data.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CartItemHolder) {
                val item = items[position]
                holder.bind(
                    item,
                    timestamp,
                    selectable,
                    listener,
                    actionsEnabled,
                    numberFormat,
                    swipeHelper
                )
            }
        }

        override fun getItemId(position: Int): Long = items[position].id

        /**
         * The item's state is used as the view type, so a state change between reloads switches
         * that row's layout.
         */
        override fun getItemViewType(position: Int): Int = items[position].state

        override fun getItemCount(): Int = items.size

        class DeletedItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        class WishlistItemHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView)

        class CartItemHolder(val binding: ItemCartOrderItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(
                item: Order.OrderItem,
                lastUpdated: Long,
                selectable: Boolean,
                listener: CartListener?,
                actionsEnabled: Boolean,
                numberFormat: DecimalFormat,
                swipeHelper: ViewBinderHelper?
            ) {
                // The item id as a string is the key passed to the swipe helper at the end of
                // bind.
                val id = item.id.toString()
                with(binding) {
                    val context = root.context
                    // Items with a product id open it from the row, image or brand. Other items
                    // clear those listeners, so a recycled view keeps no handler from its previous
                    // item.
                    item.productId?.let {
                        root.setOnClickListener(OrderItemClickListener(listener, item, lastUpdated, 3))
                        itemCartOrderProductImage.setOnClickListener(OrderItemClickListener(listener, item, lastUpdated, 3))
                        productBrand.setOnClickListener(OrderItemClickListener(listener, item, lastUpdated, 3))
                    } ?: run {
                        root.setOnClickListener(null)
                        itemCartOrderProductImage.setOnClickListener(null)
                        productBrand.setOnClickListener(null)
                    }
                    // Heart icon, caption and button background all follow the liked flag. Both
                    // branches set all three, so a recycled row never keeps the previous item's
                    // look.
                    if (item.isLiked) {
                        btHeart.setImageResource(R.drawable.ic_heart_filled)
                        text9.apply {
                            setText(R.string.checkout_like_delete)
                            setTextColor(ContextCompat.getColor(context, R.color.textSecondary))
                        }
                        fvButton.background =
                            ContextCompat.getDrawable(context, R.drawable.ic_buy_background)
                    } else {
                        btHeart.setImageResource(R.drawable.ic_favorite)
                        text9.apply {
                            setText(R.string.checkout_like_set)
                            setTextColor(ContextCompat.getColor(context, R.color.text))
                        }
                        fvButton.background =
                            ContextCompat.getDrawable(context, R.drawable.ic_delete_background)
                    }
                    val image = item.image
                    // Clearing the image when none is given stops a recycled row from showing the
                    // previous item's picture.
                    if (image != null) ImageLoader.load(itemCartOrderProductImage, image)
                    else itemCartOrderProductImage.setImageDrawable(null)
                    productBrand.text = item.brand
                    productArticle.text = "ID: ${item.id}"


                    // Prices are truncated like the order total, so 450.90 shows as 450.
                    val formattedPrice = numberFormat.format(item.price.setScale(0, RoundingMode.DOWN))
                    val price = context.getString(R.string.universal_price_sign, formattedPrice, item.currency.sign)
                    productPrice.text = price

                    // A start price, when present, gets the same truncation and currency sign and
                    // is struck through across its whole text. Without one the field is emptied.
                    val startPriceValue = item.startPrice
                    if (startPriceValue != null) {
                        val formattedStartPrice = numberFormat.format(startPriceValue.setScale(0, RoundingMode.DOWN))
                        val priceString =
                            context.getString(R.string.universal_price_sign, formattedStartPrice, item.currency.sign)

                        startPrice.text =  SpannableString(priceString).apply {
                            setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    } else startPrice.text = null

                    val sizeText = context.getString(R.string.checkout_size, item.sizeName)
                    itemCartOrderProductSize.text = sizeText
                    // Stock is the quantity of the size entry whose size id equals the item's
                    // chosen size id, or 0 when no entry matches. For example, entries with
                    // quantities 3 and 1, where sizeId picks the second, give stock 1.
                    val sizeId = item.size.find { it.size?.id == item.sizeId }
                    val stock = sizeId?.quantity ?: 0
                    // A stock of exactly 1 shows the one-size text. Any other stock, 0 included,
                    // shows the text with the item's count.
                    val sizeAndCountString =
                        if (stock == 1) context.getString(R.string.checkout_one_size)
                        else context.getString(R.string.checkout_multiple_size, item.count)

                    itemCartOrderProductCount.text = sizeAndCountString
                    val sizes = item.size
                    // The size picker opens only when there are sizes and both flags are set.
                    // Otherwise the arrow drawable and the click listener are removed.
                    if (sizes.isNotEmpty() && actionsEnabled && selectable) {
                        itemCartOrderProductSize.setOnClickListener(
                            OrderItemActionListener(
                                item,
                                listener,
                                3
                            )
                        )
                        itemCartOrderProductSize.setDrawables(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.drawable.ic_order_button)
                        )
                    } else {
                        itemCartOrderProductSize.setDrawables(null, null, null)
                        itemCartOrderProductSize.setOnClickListener(null)
                    }

                    // The count can be changed only with more than one in stock, so with stock 0
                    // or 1 the field stays plain. The stock is handed to ItemClickListener along
                    // with the item.
                    if (actionsEnabled && stock > 1 && selectable) {
                        itemCartOrderProductCount.setOnClickListener(
                            ItemClickListener(
                                item,
                                stock,
                                listener,
                                1
                            )
                        )
                        itemCartOrderProductCount.setDrawables(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.drawable.ic_order_button)
                        )
                    } else {
                        itemCartOrderProductCount.setDrawables(null, null, null)
                        itemCartOrderProductCount.setOnClickListener(null)
                    }

                    // The like button responds only when actions are enabled; the delete button
                    // below follows the same rule.
                    if (actionsEnabled) {
                        fvButton.setOnClickListener(
                            OrderItemActionListener(
                                item,
                                listener,
                                4
                            )
                        )
                    } else fvButton.setOnClickListener(null)

                    if (actionsEnabled) {
                        deleteButton.setOnClickListener(
                            OrderItemActionListener(
                                item,
                                listener,
                                5
                            )
                        )
                    } else deleteButton.setOnClickListener(null)

                    // The cast requires the row's root view to be a SwipeRevealLayout; any other
                    // root throws ClassCastException.
                    swipeHelper?.bind(itemView as SwipeRevealLayout, id)
                }
            }
        }

    }

    companion object {
        /**
         * The view is inflated without attaching, since RecyclerView attaches holder views itself.
         */
        fun from(parent: ViewGroup): OrderUnfinishedHolder {
            val binding = ItemCartOrderUnfinishedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OrderUnfinishedHolder(binding)
        }
    }
}
